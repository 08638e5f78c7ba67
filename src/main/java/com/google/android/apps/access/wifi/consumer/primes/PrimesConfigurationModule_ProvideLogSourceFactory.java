/*
 * Exposes PrimesConfigurationModule.provideLogSource to Dagger as a Provider<String>; one shared
 * instance serves every request, since the value needs no inputs.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider for {@link PrimesConfigurationModule#provideLogSource()}.
 */
public final class PrimesConfigurationModule_ProvideLogSourceFactory
    implements Provider<String> {
  public static final PrimesConfigurationModule_ProvideLogSourceFactory INSTANCE = new PrimesConfigurationModule_ProvideLogSourceFactory();

  @Override
  public final String get() {
    return provideLogSource();
  }

  public static PrimesConfigurationModule_ProvideLogSourceFactory create() {
    return INSTANCE;
  }

  /**
   * Throws a NullPointerException carrying the message below if the module ever returns null, so
   * injected code never receives a null log source.
   */
  public static String provideLogSource() {
    return Preconditions.checkNotNull(
        PrimesConfigurationModule.provideLogSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
