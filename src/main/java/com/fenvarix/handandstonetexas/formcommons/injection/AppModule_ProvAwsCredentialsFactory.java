/*
 * Adapts AppModule.provAwsCredentials into a Factory so the component can request AWSCredentials
 * through a Provider. Each get() calls the module method again and turns a null result into a
 * NullPointerException carrying the message below. Caching comes only from the DoubleCheck wrapper
 * that DaggerAppComponent puts around this factory.
 */
package com.fenvarix.handandstonetexas.formcommons.injection;

import com.amazonaws.auth.AWSCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvAwsCredentialsFactory implements Factory<AWSCredentials> {
  private final AppModule module;

  public AppModule_ProvAwsCredentialsFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AWSCredentials get() {
    return Preconditions.checkNotNull(
        module.provAwsCredentials(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AWSCredentials> create(AppModule module) {
    return new AppModule_ProvAwsCredentialsFactory(module);
  }
}
