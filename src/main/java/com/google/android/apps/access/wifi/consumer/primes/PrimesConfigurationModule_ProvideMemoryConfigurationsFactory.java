package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import unnamed.bvo;
import unnamed.ecb;
import unnamed.eok;
import unnamed.fim;

/**
 * Supplies bvo from PrimesConfigurationModule. Nothing is cached here, so each get() reads the
 * Context from the provider and calls the module again.
 */
public final class PrimesConfigurationModule_ProvideMemoryConfigurationsFactory implements eok<bvo> {
  private final fim<Context> contextProvider;

  public PrimesConfigurationModule_ProvideMemoryConfigurationsFactory(
      fim<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public bvo get() {
    return provideMemoryConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvideMemoryConfigurationsFactory create(
      fim<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvideMemoryConfigurationsFactory(contextProvider);
  }

  public static bvo provideMemoryConfigurations(Context context) {
    bvo memoryConfigurations = PrimesConfigurationModule.provideMemoryConfigurations(context);
    // The module method must not return null here; the message states this rule.
    ecb.a(memoryConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return memoryConfigurations;
  }
}
