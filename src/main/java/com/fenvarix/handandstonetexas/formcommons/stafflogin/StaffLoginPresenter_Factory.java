/*
 * Dagger factory that makes a new StaffLoginPresenter on each get call. It pulls the rest service
 * and the preference helper from their providers, passes them to the package-private constructor,
 * and then runs the members injector on the result. The constructor asserts that each dependency
 * is non-null, a check that applies only when assertions are enabled.
 */
package com.fenvarix.handandstonetexas.formcommons.stafflogin;

import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StaffLoginPresenter_Factory implements Factory<StaffLoginPresenter> {
  private final MembersInjector<StaffLoginPresenter> staffLoginPresenterMembersInjector;

  private final Provider<FormRestService> formRestServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public StaffLoginPresenter_Factory (MembersInjector<StaffLoginPresenter> staffLoginPresenterMembersInjector, Provider<FormRestService> formRestServiceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {  
    assert staffLoginPresenterMembersInjector != null;
    this.staffLoginPresenterMembersInjector = staffLoginPresenterMembersInjector;
    assert formRestServiceProvider != null;
    this.formRestServiceProvider = formRestServiceProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public StaffLoginPresenter get() {  
    // Constructor injection comes first and member injection second, so any injected fields see a
    // fully built presenter; StaffLoginPresenter itself declares no injected fields.
    return MembersInjectors.injectMembers(
        staffLoginPresenterMembersInjector, new StaffLoginPresenter(formRestServiceProvider.get(), preferenceHelperProvider.get()));
  }

  /**
   * Static entry point that only stores the three arguments; no presenter is built until get is
   * called.
   */
  public static Factory<StaffLoginPresenter> create(MembersInjector<StaffLoginPresenter> staffLoginPresenterMembersInjector, Provider<FormRestService> formRestServiceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {  
    return new StaffLoginPresenter_Factory(staffLoginPresenterMembersInjector, formRestServiceProvider, preferenceHelperProvider);
  }
}
