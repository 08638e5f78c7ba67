/*
 * Wraps PrimesConfigurationModule.providesPrimesTimerConfigurations as a Dagger Provider of
 * ExecutionConfig: get fetches a Context from contextProvider and hands it to the static method,
 * which rejects a null result. Nothing is cached, so each get reads the timer flag again.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ExecutionConfig;

/**
 * A provider for {@link PrimesConfigurationModule#providesPrimesTimerConfigurations(Context)}.
 */
public final class PrimesConfigurationModule_ProvidesPrimesTimerConfigurationsFactory
    implements Provider<ExecutionConfig> {
  public final Provider<Context> contextProvider;

  /**
   * Only stores the Context provider; no Context is fetched until get is called.
   */
  public PrimesConfigurationModule_ProvidesPrimesTimerConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ExecutionConfig get() {
    return providesPrimesTimerConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesPrimesTimerConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesPrimesTimerConfigurationsFactory(contextProvider);
  }

  /**
   * Callable without a factory instance; a null from the module is turned into a
   * NullPointerException with the message below.
   */
  public static ExecutionConfig providesPrimesTimerConfigurations(Context context) {
    return Preconditions.checkNotNull(
        PrimesConfigurationModule.providesPrimesTimerConfigurations(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
