/*
 * Fills MainActivity's injected fields from two providers, getting a fresh value from each every
 * time injectMembers runs.
 */
package com.fenvarix.handandstonetexas.home;

import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Source of the presenter written to MainActivity.presenter.
   */
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // Only checked when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Same as the constructor, typed as a MembersInjector.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new MainActivity_MembersInjector(presenterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity throws at once, with no field set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private fields directly, so this class has to stay in MainActivity's
    // package.
    instance.presenter = presenterProvider.get();
    instance.preferenceHelper = preferenceHelperProvider.get();
  }
}
