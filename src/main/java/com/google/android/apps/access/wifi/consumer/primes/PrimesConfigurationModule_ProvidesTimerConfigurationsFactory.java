/*
 * Adapts PrimesConfigurationModule.providesTimerConfigurations to Dagger's Factory for byo. Every
 * get() fetches a Context from the provider and calls the module again through the static method,
 * so the factory keeps no result.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.byo;

public final class PrimesConfigurationModule_ProvidesTimerConfigurationsFactory
    implements Factory<byo> {
  private final Provider<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesTimerConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public byo get() {
    return providesTimerConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesTimerConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesTimerConfigurationsFactory(contextProvider);
  }

  public static byo providesTimerConfigurations(Context context) {
    byo timerConfigurations = PrimesConfigurationModule.providesTimerConfigurations(context);
    // If the module returns null, this throws a NullPointerException with this message, so get()
    // never returns null.
    Preconditions.checkNotNull(timerConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return timerConfigurations;
  }
}
