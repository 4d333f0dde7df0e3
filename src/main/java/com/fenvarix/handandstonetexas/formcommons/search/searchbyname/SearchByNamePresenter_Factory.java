/*
 * Creates a new SearchByNamePresenter on each get. It takes a FormRestService and a
 * PreferenceHelper from its providers and passes them to the presenter's constructor. It then runs
 * the members injector over the new object before returning it. The static create method only
 * wraps the constructor, and the three dependencies are fixed once the factory is built.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyname;

import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchByNamePresenter_Factory implements Factory<SearchByNamePresenter> {
  private final MembersInjector<SearchByNamePresenter> searchByNamePresenterMembersInjector;
  private final Provider<FormRestService> formRestServiceProvider;
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SearchByNamePresenter_Factory(MembersInjector<SearchByNamePresenter> searchByNamePresenterMembersInjector, Provider<FormRestService> formRestServiceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert searchByNamePresenterMembersInjector != null;
    this.searchByNamePresenterMembersInjector = searchByNamePresenterMembersInjector;
    assert formRestServiceProvider != null;
    this.formRestServiceProvider = formRestServiceProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SearchByNamePresenter get() {
    // Constructor injection comes first and field injection second, so any injected fields are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(searchByNamePresenterMembersInjector, new SearchByNamePresenter(formRestServiceProvider.get(), preferenceHelperProvider.get()));
  }

  public static Factory<SearchByNamePresenter> create(MembersInjector<SearchByNamePresenter> searchByNamePresenterMembersInjector, Provider<FormRestService> formRestServiceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SearchByNamePresenter_Factory(searchByNamePresenterMembersInjector, formRestServiceProvider, preferenceHelperProvider);
  }
}
