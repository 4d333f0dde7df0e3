/*
 * Supplies SearchApptAdapter instances for injection. get builds a new adapter with the
 * no-argument constructor, runs it through the members injector given at construction, and returns
 * it. create is the static way to wrap an injector in this factory.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchApptAdapter_Factory implements Factory<SearchApptAdapter> {
  private final MembersInjector<SearchApptAdapter> searchApptAdapterMembersInjector;

  public SearchApptAdapter_Factory(
      MembersInjector<SearchApptAdapter> searchApptAdapterMembersInjector) {
    assert searchApptAdapterMembersInjector != null;
    this.searchApptAdapterMembersInjector = searchApptAdapterMembersInjector;
  }

  @Override
  public SearchApptAdapter get() {
    return MembersInjectors.injectMembers(
        searchApptAdapterMembersInjector, new SearchApptAdapter());
  }

  public static Factory<SearchApptAdapter> create(
      MembersInjector<SearchApptAdapter> searchApptAdapterMembersInjector) {
    return new SearchApptAdapter_Factory(searchApptAdapterMembersInjector);
  }
}
