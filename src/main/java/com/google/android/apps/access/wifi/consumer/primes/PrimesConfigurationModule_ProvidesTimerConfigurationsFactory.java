package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import unnamed.byo;
import unnamed.ecb;
import unnamed.eok;
import unnamed.fim;

/**
 * Supplies byo from PrimesConfigurationModule. Nothing is cached here, so each get() reads the
 * Context from the provider and calls the module again.
 */
public final class PrimesConfigurationModule_ProvidesTimerConfigurationsFactory
    implements eok<byo> {
  private final fim<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesTimerConfigurationsFactory(
      fim<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public byo get() {
    return providesTimerConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesTimerConfigurationsFactory create(
      fim<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesTimerConfigurationsFactory(contextProvider);
  }

  public static byo providesTimerConfigurations(Context context) {
    byo timerConfigurations = PrimesConfigurationModule.providesTimerConfigurations(context);
    // The module method must not return null here; the message states this rule.
    ecb.a(timerConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return timerConfigurations;
  }
}
