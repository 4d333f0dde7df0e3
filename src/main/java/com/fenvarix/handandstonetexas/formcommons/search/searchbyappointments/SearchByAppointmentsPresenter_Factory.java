/*
 * Builds SearchByAppointmentsPresenter instances for injection. get asks the providers for a
 * FormRestService and a PreferenceHelper, passes them to the constructor, then runs the members
 * injector over the new presenter before returning it. The providers are asked again on every get,
 * so whether presenters share these services depends on the providers' bindings. create is the
 * static way to build the factory from the members injector and the two providers.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments;

import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchByAppointmentsPresenter_Factory
    implements Factory<SearchByAppointmentsPresenter> {
  /**
   * Applied after construction to any field or method injection the presenter declares beyond its
   * constructor arguments.
   */
  private final MembersInjector<SearchByAppointmentsPresenter>
      searchByAppointmentsPresenterMembersInjector;

  private final Provider<FormRestService> formRestServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SearchByAppointmentsPresenter_Factory(
      MembersInjector<SearchByAppointmentsPresenter>
          searchByAppointmentsPresenterMembersInjector,
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // These assertions run only when assertions are enabled; otherwise a null dependency surfaces
    // later, at get.
    assert searchByAppointmentsPresenterMembersInjector != null;
    this.searchByAppointmentsPresenterMembersInjector =
        searchByAppointmentsPresenterMembersInjector;
    assert formRestServiceProvider != null;
    this.formRestServiceProvider = formRestServiceProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SearchByAppointmentsPresenter get() {
    // Constructor arguments are resolved first, with the rest service before preferences, and
    // member injection runs on the finished object.
    return MembersInjectors.injectMembers(
        searchByAppointmentsPresenterMembersInjector,
        new SearchByAppointmentsPresenter(
            formRestServiceProvider.get(), preferenceHelperProvider.get()));
  }

  /**
   * Static way to build the factory; it only forwards its three arguments to the constructor.
   */
  public static Factory<SearchByAppointmentsPresenter> create(
      MembersInjector<SearchByAppointmentsPresenter>
          searchByAppointmentsPresenterMembersInjector,
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SearchByAppointmentsPresenter_Factory(
        searchByAppointmentsPresenterMembersInjector,
        formRestServiceProvider,
        preferenceHelperProvider);
  }
}
