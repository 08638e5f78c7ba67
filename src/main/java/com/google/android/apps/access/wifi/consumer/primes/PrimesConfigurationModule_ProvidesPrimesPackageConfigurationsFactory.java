/*
 * Wraps PrimesConfigurationModule.providesPrimesPackageConfigurations as a Dagger Provider of
 * ToggleOptions: get fetches a Context from contextProvider and hands it to the static method,
 * which rejects a null result. Nothing is cached, so each get reads the package flag again.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ToggleOptions;

/**
 * A provider for {@link PrimesConfigurationModule#providesPrimesPackageConfigurations(Context)}.
 */
public final class PrimesConfigurationModule_ProvidesPrimesPackageConfigurationsFactory
    implements Provider<ToggleOptions> {
  public final Provider<Context> contextProvider;

  /**
   * Only stores the Context provider; no Context is fetched until get is called.
   */
  public PrimesConfigurationModule_ProvidesPrimesPackageConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ToggleOptions get() {
    return providesPrimesPackageConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesPrimesPackageConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesPrimesPackageConfigurationsFactory(contextProvider);
  }

  /**
   * Callable without a factory instance; a null from the module is turned into a
   * NullPointerException with the message below.
   */
  public static ToggleOptions providesPrimesPackageConfigurations(Context context) {
    return Preconditions.checkNotNull(
        PrimesConfigurationModule.providesPrimesPackageConfigurations(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
