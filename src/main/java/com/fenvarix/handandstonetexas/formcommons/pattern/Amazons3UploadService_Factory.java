/*
 * Supplies Amazons3UploadService for injection. Each get() builds a new service with whatever
 * TransferUtility the provider returns at that moment, and create wraps a provider in a new
 * factory.
 */
package com.fenvarix.handandstonetexas.formcommons.pattern;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Amazons3UploadService_Factory
    implements Factory<Amazons3UploadService> {
  private final Provider<TransferUtility> transferUtilityProvider;

  public Amazons3UploadService_Factory(Provider<TransferUtility> transferUtilityProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails later at get().
    assert transferUtilityProvider != null;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  @Override
  public Amazons3UploadService get() {
    return new Amazons3UploadService(transferUtilityProvider.get());
  }

  public static Factory<Amazons3UploadService> create(
      Provider<TransferUtility> transferUtilityProvider) {
    return new Amazons3UploadService_Factory(transferUtilityProvider);
  }
}
