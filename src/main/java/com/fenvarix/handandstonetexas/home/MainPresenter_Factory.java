/*
 * Builds a MainPresenter from the rest-service and preference providers, then runs the members
 * injector on it, a new presenter on each get call.
 */
package com.fenvarix.handandstonetexas.home;

import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Runs on each new presenter, for members injected outside the constructor.
   */
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<FormRestService> formRestServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // Only checked when JVM assertions are enabled.
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert formRestServiceProvider != null;
    this.formRestServiceProvider = formRestServiceProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public MainPresenter get() {
    // Gets both dependencies, calls the constructor, then injects members into the new instance
    // and returns it.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(formRestServiceProvider.get(), preferenceHelperProvider.get()));
  }

  /**
   * Same as the constructor, typed as a Factory.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector, formRestServiceProvider, preferenceHelperProvider);
  }
}
