/*
 * Fills three injected fields of a ClientIntakeActivity from providers handed in at construction:
 * the profile presenter, the form presenter and the preference helper. injectMembers draws one
 * value from each provider per call. The static inject methods each set a single field, for
 * callers that hold their own provider.
 */
package com.fenvarix.handandstonetexas.clientintake;

import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientIntakeActivity_MembersInjector implements MembersInjector<ClientIntakeActivity> {
  private final Provider<ClientProfilePresenter> presenterProvider;

  private final Provider<ClientformPresenter> formPresenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public ClientIntakeActivity_MembersInjector(
      Provider<ClientProfilePresenter> presenterProvider,
      Provider<ClientformPresenter> formPresenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert formPresenterProvider != null;
    this.formPresenterProvider = formPresenterProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<ClientIntakeActivity> create(
      Provider<ClientProfilePresenter> presenterProvider,
      Provider<ClientformPresenter> formPresenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ClientIntakeActivity_MembersInjector(
        presenterProvider, formPresenterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(ClientIntakeActivity instance) {
    // A null activity fails fast with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.formPresenter = formPresenterProvider.get();
    instance.preferenceHelper = preferenceHelperProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on the activity.
   */
  public static void injectPresenter(
      ClientIntakeActivity instance, Provider<ClientProfilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFormPresenter(
      ClientIntakeActivity instance, Provider<ClientformPresenter> formPresenterProvider) {
    instance.formPresenter = formPresenterProvider.get();
  }

  public static void injectPreferenceHelper(
      ClientIntakeActivity instance, Provider<PreferenceHelper> preferenceHelperProvider) {
    instance.preferenceHelper = preferenceHelperProvider.get();
  }
}
