package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import unnamed.bwk;
import unnamed.ecb;
import unnamed.eok;
import unnamed.fim;

/**
 * Supplies bwk from PrimesConfigurationModule. Nothing is cached here, so each get() reads the
 * Context from the provider and calls the module again.
 */
public final class PrimesConfigurationModule_ProvidesNetworkConfigurationsFactory
    implements eok<bwk> {
  private final fim<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesNetworkConfigurationsFactory(
      fim<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public bwk get() {
    return providesNetworkConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesNetworkConfigurationsFactory create(
      fim<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesNetworkConfigurationsFactory(contextProvider);
  }

  public static bwk providesNetworkConfigurations(Context context) {
    bwk networkConfigurations = PrimesConfigurationModule.providesNetworkConfigurations(context);
    // The module method must not return null here; the message states this rule.
    ecb.a(networkConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return networkConfigurations;
  }
}
