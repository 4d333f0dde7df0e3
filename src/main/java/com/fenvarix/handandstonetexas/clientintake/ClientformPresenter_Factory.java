/*
 * Builds ClientformPresenter instances for dependency injection, in the same way as the profile
 * presenter factory. Each get takes one value from each of the three providers, constructs the
 * presenter and runs the members injector over it. create wraps the constructor for callers that
 * hold the four dependencies.
 */
package com.fenvarix.handandstonetexas.clientintake;

import com.fenvarix.handandstonetexas.formcommons.pattern.Amazons3UploadService;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClientformPresenter_Factory implements Factory<ClientformPresenter> {
  private final MembersInjector<ClientformPresenter> clientformPresenterMembersInjector;

  private final Provider<FormRestService> formRestServiceProvider;

  private final Provider<Amazons3UploadService> uploadServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public ClientformPresenter_Factory(
      MembersInjector<ClientformPresenter> clientformPresenterMembersInjector,
      Provider<FormRestService> formRestServiceProvider,
      Provider<Amazons3UploadService> uploadServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up on the first
    // get.
    assert clientformPresenterMembersInjector != null;
    this.clientformPresenterMembersInjector = clientformPresenterMembersInjector;
    assert formRestServiceProvider != null;
    this.formRestServiceProvider = formRestServiceProvider;
    assert uploadServiceProvider != null;
    this.uploadServiceProvider = uploadServiceProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ClientformPresenter get() {
    // Every call returns a newly constructed presenter; the factory holds no instance between
    // calls.
    return MembersInjectors.injectMembers(
        clientformPresenterMembersInjector,
        new ClientformPresenter(
            formRestServiceProvider.get(), uploadServiceProvider.get(), preferenceHelperProvider.get()));
  }

  /**
   * Static entry point, the same as calling the constructor with these four arguments.
   */
  public static Factory<ClientformPresenter> create(
      MembersInjector<ClientformPresenter> clientformPresenterMembersInjector,
      Provider<FormRestService> formRestServiceProvider,
      Provider<Amazons3UploadService> uploadServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ClientformPresenter_Factory(
        clientformPresenterMembersInjector,
        formRestServiceProvider,
        uploadServiceProvider,
        preferenceHelperProvider);
  }
}
