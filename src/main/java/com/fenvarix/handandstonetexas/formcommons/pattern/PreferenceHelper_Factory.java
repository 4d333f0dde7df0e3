/*
 * Builds a PreferenceHelper around the SharedPreferences from its provider, a new helper on each
 * get call.
 */
package com.fenvarix.handandstonetexas.formcommons.pattern;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceHelper_Factory implements Factory<PreferenceHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only checked when JVM assertions are enabled.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceHelper get() {
    // Gets the preferences from the provider on each call and passes them in; no null check is
    // made here.
    return new PreferenceHelper(sharedPreferencesProvider.get());
  }

  /**
   * Same as the constructor, typed as a Factory.
   */
  public static Factory<PreferenceHelper> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceHelper_Factory(sharedPreferencesProvider);
  }
}
