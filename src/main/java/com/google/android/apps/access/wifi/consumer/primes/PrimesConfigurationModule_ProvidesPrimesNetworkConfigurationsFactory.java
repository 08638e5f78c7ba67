/*
 * Wraps PrimesConfigurationModule.providesPrimesNetworkConfigurations as a Dagger Provider: get
 * pulls a Context from the injected provider and passes it to the static method, which rejects a
 * null result. Nothing is cached here, so every get call reads the network flag again.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.NetworkConfiguration;

/**
 * A provider for {@link PrimesConfigurationModule#providesPrimesNetworkConfigurations(Context)}.
 */
public final class PrimesConfigurationModule_ProvidesPrimesNetworkConfigurationsFactory
    implements Provider<NetworkConfiguration> {
  /**
   * Asked for a Context on each get call, not at construction.
   */
  public final Provider<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesPrimesNetworkConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final NetworkConfiguration get() {
    return providesPrimesNetworkConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesPrimesNetworkConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesPrimesNetworkConfigurationsFactory(contextProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException with
   * the message below.
   */
  public static NetworkConfiguration providesPrimesNetworkConfigurations(Context context) {
    return Preconditions.checkNotNull(
        PrimesConfigurationModule.providesPrimesNetworkConfigurations(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
