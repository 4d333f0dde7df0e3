/*
 * Adapts AppModule.provideAmazonS3 into a Factory. get() first pulls credentials from the given
 * provider, hands them to the module method and throws NullPointerException if it returns null.
 * Nothing is cached here.
 */
package com.fenvarix.handandstonetexas.formcommons.injection;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.services.s3.AmazonS3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAmazonS3Factory implements Factory<AmazonS3> {
  private final AppModule module;
  private final Provider<AWSCredentials> awsCredentialsProvider;

  public AppModule_ProvideAmazonS3Factory(
      AppModule module, Provider<AWSCredentials> awsCredentialsProvider) {
    // Java assert only runs when assertions are enabled. Without them, a null argument passes here
    // and fails later inside get().
    assert module != null;
    this.module = module;
    assert awsCredentialsProvider != null;
    this.awsCredentialsProvider = awsCredentialsProvider;
  }

  @Override
  public AmazonS3 get() {
    // DaggerAppComponent wraps both this factory and its credentials provider in DoubleCheck, so
    // repeated calls still yield one client.
    return Preconditions.checkNotNull(
        module.provideAmazonS3(awsCredentialsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AmazonS3> create(
      AppModule module, Provider<AWSCredentials> awsCredentialsProvider) {
    return new AppModule_ProvideAmazonS3Factory(module, awsCredentialsProvider);
  }
}
