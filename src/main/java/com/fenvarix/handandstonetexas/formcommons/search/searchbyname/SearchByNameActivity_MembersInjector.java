/*
 * Fills the activity's two injected fields, the presenter and the appointment adapter, from the
 * providers it holds. injectMembers rejects a null target with a NullPointerException and then
 * assigns both fields. The static helpers assign one field each and skip that null check.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyname;

import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchApptAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchByNameActivity_MembersInjector implements MembersInjector<SearchByNameActivity> {
  private final Provider<SearchByNamePresenter> presenterProvider;
  private final Provider<SearchApptAdapter> apptAdapterProvider;

  public SearchByNameActivity_MembersInjector(Provider<SearchByNamePresenter> presenterProvider, Provider<SearchApptAdapter> apptAdapterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // with a NullPointerException at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apptAdapterProvider != null;
    this.apptAdapterProvider = apptAdapterProvider;
  }

  public static MembersInjector<SearchByNameActivity> create(Provider<SearchByNamePresenter> presenterProvider, Provider<SearchApptAdapter> apptAdapterProvider) {
    return new SearchByNameActivity_MembersInjector(presenterProvider, apptAdapterProvider);
  }

  @Override
  public void injectMembers(SearchByNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew, so whether the activity shares these objects depends
    // on the provider.
    instance.presenter = presenterProvider.get();
    instance.apptAdapter = apptAdapterProvider.get();
  }

  public static void injectPresenter(SearchByNameActivity instance, Provider<SearchByNamePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectApptAdapter(SearchByNameActivity instance, Provider<SearchApptAdapter> apptAdapterProvider) {
    instance.apptAdapter = apptAdapterProvider.get();
  }
}
