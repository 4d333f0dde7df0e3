/*
 * Fills the three @Inject fields of SearchByAppointmentsActivity from providers. injectMembers
 * sets all three in one call, and each static inject method sets a single field from the provider
 * it is given. Whether a get call returns a new object or a shared one depends on the provider's
 * binding.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments;

import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchByAppointmentsActivity_MembersInjector
    implements MembersInjector<SearchByAppointmentsActivity> {
  private final Provider<SearchByAppointmentsPresenter> presenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<SearchApptAdapter> apptAdapterProvider;

  public SearchByAppointmentsActivity_MembersInjector(
      Provider<SearchByAppointmentsPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SearchApptAdapter> apptAdapterProvider) {
    // Assertions run only when enabled at runtime; otherwise a null provider shows up later as a
    // NullPointerException at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
    assert apptAdapterProvider != null;
    this.apptAdapterProvider = apptAdapterProvider;
  }

  public static MembersInjector<SearchByAppointmentsActivity> create(
      Provider<SearchByAppointmentsPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SearchApptAdapter> apptAdapterProvider) {
    return new SearchByAppointmentsActivity_MembersInjector(
        presenterProvider, preferenceHelperProvider, apptAdapterProvider);
  }

  @Override
  public void injectMembers(SearchByAppointmentsActivity instance) {
    // A null activity fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are package-private, which lets this class in the same package assign
    // them directly; each provider is asked once per injection.
    instance.presenter = presenterProvider.get();
    instance.preferenceHelper = preferenceHelperProvider.get();
    instance.apptAdapter = apptAdapterProvider.get();
  }

  /**
   * Sets only the presenter, leaving the other fields as they are.
   */
  public static void injectPresenter(
      SearchByAppointmentsActivity instance,
      Provider<SearchByAppointmentsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPreferenceHelper(
      SearchByAppointmentsActivity instance,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    instance.preferenceHelper = preferenceHelperProvider.get();
  }

  public static void injectApptAdapter(
      SearchByAppointmentsActivity instance,
      Provider<SearchApptAdapter> apptAdapterProvider) {
    instance.apptAdapter = apptAdapterProvider.get();
  }
}
