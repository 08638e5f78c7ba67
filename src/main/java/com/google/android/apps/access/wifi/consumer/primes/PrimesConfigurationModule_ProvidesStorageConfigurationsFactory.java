/*
 * Adapts PrimesConfigurationModule.providesStorageConfigurations to Dagger's Factory for bxw. Each
 * get() asks the provider for a Context and goes through the static method, which calls the module
 * and checks the result for null, so no value is stored in the factory.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.bxw;

public final class PrimesConfigurationModule_ProvidesStorageConfigurationsFactory
    implements Factory<bxw> {
  private final Provider<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesStorageConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public bxw get() {
    return providesStorageConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesStorageConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesStorageConfigurationsFactory(contextProvider);
  }

  public static bxw providesStorageConfigurations(Context context) {
    bxw storageConfigurations = PrimesConfigurationModule.providesStorageConfigurations(context);
    // If the module returns null, this becomes a NullPointerException with this message instead of
    // passing null through.
    Preconditions.checkNotNull(storageConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return storageConfigurations;
  }
}
