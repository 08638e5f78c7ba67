/*
 * Wraps PrimesConfigurationModule.providePrimesMemoryConfigurations as a Dagger Provider: get
 * pulls a Context from the injected provider and passes it to the static method, which rejects a
 * null result. Nothing is cached here, so every get call reads the memory flag again.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.MemoryConfiguration;

/**
 * A provider for {@link PrimesConfigurationModule#providePrimesMemoryConfigurations(Context)}.
 */
public final class PrimesConfigurationModule_ProvidePrimesMemoryConfigurationsFactory
    implements Provider<MemoryConfiguration> {
  /**
   * Asked for a Context on each get call, not at construction.
   */
  public final Provider<Context> contextProvider;

  public PrimesConfigurationModule_ProvidePrimesMemoryConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final MemoryConfiguration get() {
    return providePrimesMemoryConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidePrimesMemoryConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidePrimesMemoryConfigurationsFactory(contextProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException with
   * the message below.
   */
  public static MemoryConfiguration providePrimesMemoryConfigurations(Context context) {
    return Preconditions.checkNotNull(
        PrimesConfigurationModule.providePrimesMemoryConfigurations(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
