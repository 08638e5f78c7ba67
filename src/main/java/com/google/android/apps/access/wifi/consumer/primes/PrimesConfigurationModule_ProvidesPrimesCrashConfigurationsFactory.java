/*
 * Wraps PrimesConfigurationModule.providesPrimesCrashConfigurations as a Dagger Provider: get
 * fetches a Context from contextProvider and hands it to the static method, which rejects a null
 * result. Nothing is cached, so each get reads the crash flag again.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.CrashConfiguration;

/**
 * A provider for {@link PrimesConfigurationModule#providesPrimesCrashConfigurations(Context)}.
 */
public final class PrimesConfigurationModule_ProvidesPrimesCrashConfigurationsFactory
    implements Provider<CrashConfiguration> {
  public final Provider<Context> contextProvider;

  /**
   * Only stores the Context provider; no Context is fetched until get is called.
   */
  public PrimesConfigurationModule_ProvidesPrimesCrashConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final CrashConfiguration get() {
    return providesPrimesCrashConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesPrimesCrashConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesPrimesCrashConfigurationsFactory(contextProvider);
  }

  /**
   * Callable without a factory instance; a null from the module is turned into a
   * NullPointerException with the message below.
   */
  public static CrashConfiguration providesPrimesCrashConfigurations(Context context) {
    return Preconditions.checkNotNull(
        PrimesConfigurationModule.providesPrimesCrashConfigurations(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
