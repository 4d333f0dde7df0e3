/*
 * Dagger members injector that sets the package-visible presenter field of StaffLoginActivity from
 * a provider. Each injection asks the provider again, so the provider's scope decides whether
 * activities share one presenter.
 */
package com.fenvarix.handandstonetexas.formcommons.stafflogin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffLoginActivity_MembersInjector implements MembersInjector<StaffLoginActivity> {
  private final Provider<StaffLoginPresenter> presenterProvider;

  public StaffLoginActivity_MembersInjector (Provider<StaffLoginPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StaffLoginActivity> create(Provider<StaffLoginPresenter> presenterProvider) {  
       return new StaffLoginActivity_MembersInjector (presenterProvider);
  }

  @Override
  public void injectMembers(StaffLoginActivity instance) {  
    // A null activity fails fast here instead of being skipped silently.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes the provider per call and does no null check on the instance.
   */
  public static void injectPresenter(StaffLoginActivity instance, Provider<StaffLoginPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
