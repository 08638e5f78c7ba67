package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import unnamed.bso;
import unnamed.ecb;
import unnamed.eok;
import unnamed.fim;

/**
 * Supplies bso from PrimesConfigurationModule. Nothing is cached here, so each get() reads the
 * Context from the provider and calls the module again.
 */
public final class PrimesConfigurationModule_ProvidesBatteryConfigurationsFactory
    implements eok<bso> {
  private final fim<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesBatteryConfigurationsFactory(
      fim<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public bso get() {
    return providesBatteryConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesBatteryConfigurationsFactory create(
      fim<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesBatteryConfigurationsFactory(contextProvider);
  }

  public static bso providesBatteryConfigurations(Context context) {
    bso batteryConfigurations = PrimesConfigurationModule.providesBatteryConfigurations(context);
    // The module method must not return null here; the message states this rule.
    ecb.a(batteryConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return batteryConfigurations;
  }
}
