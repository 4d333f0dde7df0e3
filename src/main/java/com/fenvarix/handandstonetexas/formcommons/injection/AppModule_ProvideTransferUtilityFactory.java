/*
 * Adapts AppModule.provideTransferUtility into a Factory. It pulls an AmazonS3 and a Context from
 * two providers on every get() and rejects a null result with NullPointerException. The component
 * supplies the cached S3 client and application Context, and caching of the result comes from the
 * DoubleCheck wrapper there.
 */
package com.fenvarix.handandstonetexas.formcommons.injection;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTransferUtilityFactory implements Factory<TransferUtility> {
  private final AppModule module;
  private final Provider<AmazonS3> amazonS3Provider;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTransferUtilityFactory(
      AppModule module,
      Provider<AmazonS3> amazonS3Provider,
      Provider<Context> contextProvider) {
    // These checks run only with assertions enabled, so otherwise a null provider shows up later
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert amazonS3Provider != null;
    this.amazonS3Provider = amazonS3Provider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferUtility get() {
    // Arguments are evaluated left to right, so the S3 client, and through it the credentials, is
    // obtained before the Context.
    return Preconditions.checkNotNull(
        module.provideTransferUtility(amazonS3Provider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferUtility> create(
      AppModule module,
      Provider<AmazonS3> amazonS3Provider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTransferUtilityFactory(module, amazonS3Provider, contextProvider);
  }
}
