/*
 * Wraps PrimesConfigurationModule.providePrimesMemoryConfigurations for Dagger and adds a null
 * check on its result. A component can hold a factory instance and call get(), or call the static
 * provideMemoryConfigurations directly with a Context it already has.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.MemoryConfiguration;

/**
 * Supplies MemoryConfiguration from PrimesConfigurationModule. Nothing is cached here, so each
 * get() reads the Context from the provider and calls the module again.
 */
public final class PrimesConfigurationModule_ProvideMemoryConfigurationsFactory
    implements Factory<MemoryConfiguration> {
  private final Provider<Context> contextProvider;

  public PrimesConfigurationModule_ProvideMemoryConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MemoryConfiguration get() {
    return provideMemoryConfigurations(contextProvider.get());
  }

  /**
   * Each call builds a new factory bound to the given provider, and no instance is shared between
   * calls.
   */
  public static PrimesConfigurationModule_ProvideMemoryConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvideMemoryConfigurationsFactory(contextProvider);
  }

  public static MemoryConfiguration provideMemoryConfigurations(Context context) {
    MemoryConfiguration memoryConfigurations =
        PrimesConfigurationModule.providePrimesMemoryConfigurations(context);
    // If the module returns null, this throws a NullPointerException carrying the message, so
    // get() never hands null to the caller.
    Preconditions.checkNotNull(memoryConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return memoryConfigurations;
  }
}
