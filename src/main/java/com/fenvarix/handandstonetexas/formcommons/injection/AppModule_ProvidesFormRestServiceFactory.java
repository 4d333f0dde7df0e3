/*
 * Adapts AppModule.providesFormRestService into a Factory. get() asks the Retrofit provider for a
 * client, lets the module build the service proxy from it, and throws NullPointerException on a
 * null result. In the component, both this factory and its Retrofit provider are wrapped in
 * DoubleCheck, so all presenters share one service.
 */
package com.fenvarix.handandstonetexas.formcommons.injection;

import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesFormRestServiceFactory
    implements Factory<FormRestService> {
  private final AppModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesFormRestServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormRestService get() {
    // Each uncached call would ask Retrofit for a new proxy, which is why the component adds the
    // DoubleCheck wrapper.
    return Preconditions.checkNotNull(
        module.providesFormRestService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormRestService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesFormRestServiceFactory(module, retrofitProvider);
  }
}
