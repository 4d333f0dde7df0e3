/*
 * Builds and holds the object graph declared by AppComponent. initialize wires one Provider or
 * MembersInjector per dependency, chaining AppModule's factories into presenter, adapter and
 * activity injectors, and each inject method hands its activity to the matching injector.
 * Providers for the module's @Singleton bindings are wrapped in DoubleCheck. Retrofit,
 * FormRestService, Context, SharedPreferences, AWS credentials, AmazonS3 and TransferUtility are
 * therefore each built once, on first demand, and shared by all activities. The other providers
 * get no caching here. An instance can only be obtained through Builder with an AppModule set.
 */
package com.fenvarix.handandstonetexas.formcommons.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;
import com.fenvarix.handandstonetexas.clientintake.ClientIntakeActivity;
import com.fenvarix.handandstonetexas.clientintake.ClientIntakeActivity_MembersInjector;
import com.fenvarix.handandstonetexas.clientintake.ClientProfilePresenter_Factory;
import com.fenvarix.handandstonetexas.clientintake.ClientformPresenter;
import com.fenvarix.handandstonetexas.clientintake.ClientformPresenter_Factory;
import com.fenvarix.handandstonetexas.formcommons.pattern.Amazons3UploadService;
import com.fenvarix.handandstonetexas.formcommons.pattern.Amazons3UploadService_Factory;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper_Factory;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchApptAdapter;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchApptAdapter_Factory;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchByAppointmentsActivity;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchByAppointmentsActivity_MembersInjector;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchByAppointmentsPresenter;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchByAppointmentsPresenter_Factory;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyname.SearchByNameActivity;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyname.SearchByNameActivity_MembersInjector;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyname.SearchByNamePresenter;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyname.SearchByNamePresenter_Factory;
import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginActivity;
import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginActivity_MembersInjector;
import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginPresenter;
import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginPresenter_Factory;
import com.fenvarix.handandstonetexas.home.MainActivity;
import com.fenvarix.handandstonetexas.home.MainActivity_MembersInjector;
import com.fenvarix.handandstonetexas.home.MainPresenter;
import com.fenvarix.handandstonetexas.home.MainPresenter_Factory;
import com.fenvarix.handandstonetexas.intakehistory.IntakeHistoryActivity;
import com.fenvarix.handandstonetexas.intakehistory.IntakeHistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field is assigned exactly once in initialize and only read afterwards. They cannot be
   * final because they are assigned outside the constructor.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<FormRestService> providesFormRestServiceProvider;

  private Provider<Context> providesContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<SearchByAppointmentsPresenter> searchByAppointmentsPresenterProvider;

  private Provider<SearchApptAdapter> searchApptAdapterProvider;

  private MembersInjector<SearchByAppointmentsActivity> searchByAppointmentsActivityMembersInjector;

  private Provider<SearchByNamePresenter> searchByNamePresenterProvider;

  private MembersInjector<SearchByNameActivity> searchByNameActivityMembersInjector;

  private Provider<AWSCredentials> provAwsCredentialsProvider;

  private Provider<AmazonS3> provideAmazonS3Provider;

  private Provider<TransferUtility> provideTransferUtilityProvider;

  private Provider<Amazons3UploadService> amazons3UploadServiceProvider;

  private Provider clientProfilePresenterProvider;

  private Provider<ClientformPresenter> clientformPresenterProvider;

  private MembersInjector<ClientIntakeActivity> clientIntakeActivityMembersInjector;

  private Provider<StaffLoginPresenter> staffLoginPresenterProvider;

  private MembersInjector<StaffLoginActivity> staffLoginActivityMembersInjector;

  private MembersInjector<IntakeHistoryActivity> intakeHistoryActivityMembersInjector;

  /**
   * Only Builder.build calls this, after checking that appModule is set. All wiring finishes here,
   * before any inject call can run.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider object a field holds at that
   * moment, so a field must be assigned before any later line passes it on. For example, moving
   * the preferenceHelperProvider assignment below mainPresenterProvider would hand
   * MainPresenter_Factory a null provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider caches the first value from the wrapped factory using double-checked
    // locking. providesRetrofit therefore runs at most once per component, even when several
    // threads ask at the same time.
    this.providesRetrofitProvider =
        DoubleCheck.provider(AppModule_ProvidesRetrofitFactory.create(builder.appModule));
    this.providesFormRestServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvidesFormRestServiceFactory.create(
                builder.appModule, providesRetrofitProvider));

    // Context must be set up before SharedPreferences and TransferUtility, because both take
    // providesContextProvider.
    this.providesContextProvider =
        DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(
                builder.appModule, providesContextProvider));
    // There is no DoubleCheck here, so this component adds no caching for PreferenceHelper. The
    // SharedPreferences it receives is still the single cached instance.
    this.preferenceHelperProvider =
        PreferenceHelper_Factory.create(provideSharedPreferencesProvider);

    // MembersInjectors.noOp() means no member injection is done on the presenter after it is
    // built. Its dependencies arrive only through the two providers.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.noOp(),
            providesFormRestServiceProvider,
            preferenceHelperProvider);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            mainPresenterProvider, preferenceHelperProvider);

    this.searchByAppointmentsPresenterProvider =
        SearchByAppointmentsPresenter_Factory.create(
            MembersInjectors.noOp(),
            providesFormRestServiceProvider,
            preferenceHelperProvider);

    // One adapter provider feeds both the appointment-search injector and the name-search
    // injector.
    this.searchApptAdapterProvider =
        SearchApptAdapter_Factory.create(MembersInjectors.noOp());

    this.searchByAppointmentsActivityMembersInjector =
        SearchByAppointmentsActivity_MembersInjector.create(
            searchByAppointmentsPresenterProvider,
            preferenceHelperProvider,
            searchApptAdapterProvider);

    this.searchByNamePresenterProvider =
        SearchByNamePresenter_Factory.create(
            MembersInjectors.noOp(),
            providesFormRestServiceProvider,
            preferenceHelperProvider);

    this.searchByNameActivityMembersInjector =
        SearchByNameActivity_MembersInjector.create(
            searchByNamePresenterProvider,
            searchApptAdapterProvider);

    // The AWS chain is built in dependency order: credentials, then AmazonS3 from them, then
    // TransferUtility from the client plus the shared Context. All three are cached, so every
    // upload service gets the same TransferUtility.
    this.provAwsCredentialsProvider =
        DoubleCheck.provider(
            AppModule_ProvAwsCredentialsFactory.create(builder.appModule));
    this.provideAmazonS3Provider =
            DoubleCheck.provider(
                    AppModule_ProvideAmazonS3Factory.create(
                            builder.appModule, provAwsCredentialsProvider));
    this.provideTransferUtilityProvider =
            DoubleCheck.provider(
                    AppModule_ProvideTransferUtilityFactory.create(
                            builder.appModule,
                            provideAmazonS3Provider,
                            providesContextProvider));

    // Both client presenters below take this uncached provider.
    this.amazons3UploadServiceProvider =
        Amazons3UploadService_Factory.create(
            provideTransferUtilityProvider);

    // ClientIntakeActivity gets two presenters built from the same three providers. They share the
    // cached FormRestService, while the upload service and PreferenceHelper come from uncached
    // providers.
    this.clientProfilePresenterProvider =
        ClientProfilePresenter_Factory.create(
            MembersInjectors.noOp(),
            providesFormRestServiceProvider,
            amazons3UploadServiceProvider,
            preferenceHelperProvider);

    this.clientformPresenterProvider =
        ClientformPresenter_Factory.create(
            MembersInjectors.noOp(),
            providesFormRestServiceProvider,
            amazons3UploadServiceProvider,
            preferenceHelperProvider);

    this.clientIntakeActivityMembersInjector =
        ClientIntakeActivity_MembersInjector.create(
            clientProfilePresenterProvider,
            clientformPresenterProvider,
            preferenceHelperProvider);

    this.staffLoginPresenterProvider =
        StaffLoginPresenter_Factory.create(
            MembersInjectors.noOp(),
            providesFormRestServiceProvider,
            preferenceHelperProvider);

    this.staffLoginActivityMembersInjector =
        StaffLoginActivity_MembersInjector.create(
            staffLoginPresenterProvider);

    // IntakeHistoryActivity takes the REST service and PreferenceHelper directly, with no
    // presenter in between.
    this.intakeHistoryActivityMembersInjector =
            IntakeHistoryActivity_MembersInjector.create(
                    providesFormRestServiceProvider,
                    preferenceHelperProvider);
  }

  /**
   * Example trace: inject(mainActivity) runs its injector, which asks mainPresenterProvider for a
   * presenter. That pulls FormRestService, built from Retrofit on the first request and cached
   * afterwards, plus a PreferenceHelper. A second MainActivity receives the same FormRestService
   * inside its presenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(SearchByAppointmentsActivity searchAppointmentsActivity) {
    searchByAppointmentsActivityMembersInjector.injectMembers(searchAppointmentsActivity);
  }

  @Override
  public void inject(SearchByNameActivity searchByNameActivity) {
    searchByNameActivityMembersInjector.injectMembers(searchByNameActivity);
  }

  @Override
  public void inject(ClientIntakeActivity clientIntakeActivity) {
    clientIntakeActivityMembersInjector.injectMembers(clientIntakeActivity);
  }

  @Override
  public void inject(StaffLoginActivity staffLoginActivity) {
    staffLoginActivityMembersInjector.injectMembers(staffLoginActivity);
  }

  @Override
  public void inject(IntakeHistoryActivity intakeHistoryActivity) {
    this.intakeHistoryActivityMembersInjector.injectMembers(intakeHistoryActivity);
  }

  /**
   * Holds the single required module. Each build call creates a separate component with its own
   * DoubleCheck caches, so the singletons are single per component, not per process.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A missing module fails fast with IllegalStateException naming AppModule, before any
      // factory can receive null.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument throws NullPointerException here, so build's check only fires when
      // appModule was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
