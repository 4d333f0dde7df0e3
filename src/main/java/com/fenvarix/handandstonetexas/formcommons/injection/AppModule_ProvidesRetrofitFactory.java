/*
 * Supplies the Retrofit instance from the module's providesRetrofit, refusing a null result.
 */
package com.fenvarix.handandstonetexas.formcommons.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvidesRetrofitFactory(AppModule module) {
    // Only checked when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Calls the module on each get; a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as a Factory.
   */
  public static Factory<Retrofit> create(AppModule module) {
    return new AppModule_ProvidesRetrofitFactory(module);
  }
}
