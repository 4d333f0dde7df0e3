/*
 * Fills IntakeHistoryActivity's two injected fields from providers. create wraps the two
 * providers. injectMembers rejects a null activity, then takes one FormRestService and one
 * PreferenceHelper from the providers and writes them directly into the activity's package-visible
 * fields. The two static inject methods each set one field and skip the null check.
 */
package com.fenvarix.handandstonetexas.intakehistory;

import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntakeHistoryActivity_MembersInjector implements MembersInjector<IntakeHistoryActivity> {
  private final Provider<FormRestService> formRestServiceProvider;
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public IntakeHistoryActivity_MembersInjector(
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException at injectMembers.
    assert formRestServiceProvider != null;
    this.formRestServiceProvider = formRestServiceProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<IntakeHistoryActivity> create(
      Provider<FormRestService> formRestServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new IntakeHistoryActivity_MembersInjector(
        formRestServiceProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(IntakeHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked on every call; whether the same instance comes back depends on how
    // each provider is scoped.
    instance.formRestService = formRestServiceProvider.get();
    instance.preferenceHelper = preferenceHelperProvider.get();
  }

  public static void injectFormRestService(
      IntakeHistoryActivity instance, Provider<FormRestService> formRestServiceProvider) {
    instance.formRestService = formRestServiceProvider.get();
  }

  public static void injectPreferenceHelper(
      IntakeHistoryActivity instance, Provider<PreferenceHelper> preferenceHelperProvider) {
    instance.preferenceHelper = preferenceHelperProvider.get();
  }
}
