/*
 * Builds ClientProfilePresenter instances for dependency injection. Each get draws the rest
 * service, upload service and preference helper from their providers, calls the constructor, and
 * then passes the new presenter through the members injector. create is the static entry point
 * that wires the four dependencies.
 */
package com.fenvarix.handandstonetexas.clientintake;

import com.fenvarix.handandstonetexas.formcommons.pattern.Amazons3UploadService;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClientProfilePresenter_Factory implements Factory<ClientProfilePresenter> {
  private final MembersInjector<ClientProfilePresenter> clientProfilePresenterMembersInjector;

  private final Provider<FormRestService> formRestServiceProvider;

  private final Provider<Amazons3UploadService> uploadServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public ClientProfilePresenter_Factory(
      MembersInjector<ClientProfilePresenter> clientProfilePresenterMembersInjector,
      Provider<FormRestService> formRestServiceProvider,
      Provider<Amazons3UploadService> uploadServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // Checked only when assertions are enabled; with them off, a null provider shows up at the
    // first get.
    assert clientProfilePresenterMembersInjector != null;
    this.clientProfilePresenterMembersInjector = clientProfilePresenterMembersInjector;
    assert formRestServiceProvider != null;
    this.formRestServiceProvider = formRestServiceProvider;
    assert uploadServiceProvider != null;
    this.uploadServiceProvider = uploadServiceProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ClientProfilePresenter get() {
    // Builds a new presenter on every call and keeps no reference to it. The members injector runs
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(
        clientProfilePresenterMembersInjector,
        new ClientProfilePresenter(
            formRestServiceProvider.get(), uploadServiceProvider.get(), preferenceHelperProvider.get()));
  }

  /**
   * Static entry point, the same as calling the constructor with these four arguments.
   */
  public static Factory<ClientProfilePresenter> create(
      MembersInjector<ClientProfilePresenter> clientProfilePresenterMembersInjector,
      Provider<FormRestService> formRestServiceProvider,
      Provider<Amazons3UploadService> uploadServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ClientProfilePresenter_Factory(
        clientProfilePresenterMembersInjector,
        formRestServiceProvider,
        uploadServiceProvider,
        preferenceHelperProvider);
  }
}
