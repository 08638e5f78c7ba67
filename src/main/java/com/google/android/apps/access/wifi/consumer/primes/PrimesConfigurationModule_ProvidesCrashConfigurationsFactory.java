package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import unnamed.buf;
import unnamed.ecb;
import unnamed.eok;
import unnamed.fim;

/**
 * Supplies buf from PrimesConfigurationModule. Nothing is cached here, so each get() reads the
 * Context from the provider and calls the module again.
 */
public final class PrimesConfigurationModule_ProvidesCrashConfigurationsFactory
    implements eok<buf> {
  private final fim<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesCrashConfigurationsFactory(fim<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public buf get() {
    return providesCrashConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesCrashConfigurationsFactory create(
      fim<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesCrashConfigurationsFactory(contextProvider);
  }

  public static buf providesCrashConfigurations(Context context) {
    buf crashConfigurations = PrimesConfigurationModule.providesCrashConfigurations(context);
    // The module method must not return null here; the message states this rule.
    ecb.a(crashConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return crashConfigurations;
  }
}
