/*
 * Wraps PrimesConfigurationModule.providesPrimesBatteryConfigurations as a Dagger Provider of
 * PrimesConfig: get fetches a Context from contextProvider and hands it to the static method,
 * which rejects a null result. Nothing is cached, so each get reads the battery flag again.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.PrimesConfig;

/**
 * A provider for {@link PrimesConfigurationModule#providesPrimesBatteryConfigurations(Context)}.
 */
public final class PrimesConfigurationModule_ProvidesPrimesBatteryConfigurationsFactory
    implements Provider<PrimesConfig> {
  public final Provider<Context> contextProvider;

  /**
   * Only stores the Context provider; no Context is fetched until get is called.
   */
  public PrimesConfigurationModule_ProvidesPrimesBatteryConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PrimesConfig get() {
    return providesPrimesBatteryConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesPrimesBatteryConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesPrimesBatteryConfigurationsFactory(contextProvider);
  }

  /**
   * Callable without a factory instance; a null from the module is turned into a
   * NullPointerException with the message below.
   */
  public static PrimesConfig providesPrimesBatteryConfigurations(Context context) {
    return Preconditions.checkNotNull(
        PrimesConfigurationModule.providesPrimesBatteryConfigurations(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
