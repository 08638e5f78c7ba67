/*
 * Adapts PrimesConfigurationModule.providesNetworkConfigurations to Dagger's Factory for bwk.
 * get() takes a Context from the provider each time and goes through the static method, which
 * calls the module and checks the result for null, so no bwk is reused across calls.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.bwk;

public final class PrimesConfigurationModule_ProvidesNetworkConfigurationsFactory
    implements Factory<bwk> {
  private final Provider<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesNetworkConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public bwk get() {
    return providesNetworkConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesNetworkConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesNetworkConfigurationsFactory(contextProvider);
  }

  public static bwk providesNetworkConfigurations(Context context) {
    bwk networkConfigurations = PrimesConfigurationModule.providesNetworkConfigurations(context);
    // If the module returns null, the caller gets a NullPointerException carrying this message
    // instead of a null.
    Preconditions.checkNotNull(networkConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return networkConfigurations;
  }
}
