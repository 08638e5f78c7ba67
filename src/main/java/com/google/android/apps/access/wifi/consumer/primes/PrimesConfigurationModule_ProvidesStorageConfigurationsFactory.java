package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import unnamed.bxw;
import unnamed.ecb;
import unnamed.eok;
import unnamed.fim;

/**
 * Supplies bxw from PrimesConfigurationModule. Nothing is cached here, so each get() reads the
 * Context from the provider and calls the module again.
 */
public final class PrimesConfigurationModule_ProvidesStorageConfigurationsFactory
    implements eok<bxw> {
  private final fim<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesStorageConfigurationsFactory(
      fim<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public bxw get() {
    return providesStorageConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesStorageConfigurationsFactory create(
      fim<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesStorageConfigurationsFactory(contextProvider);
  }

  public static bxw providesStorageConfigurations(Context context) {
    bxw storageConfigurations = PrimesConfigurationModule.providesStorageConfigurations(context);
    // The module method must not return null here; the message states this rule.
    ecb.a(storageConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return storageConfigurations;
  }
}
