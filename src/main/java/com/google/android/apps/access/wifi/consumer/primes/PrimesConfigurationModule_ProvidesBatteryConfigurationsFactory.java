/*
 * Adapts PrimesConfigurationModule.providesBatteryConfigurations to Dagger's Factory for bso.
 * get() pulls a Context from the provider on every call and passes it to the static method, which
 * calls the module and rejects a null result, so no value is kept between calls.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.bso;

public final class PrimesConfigurationModule_ProvidesBatteryConfigurationsFactory
    implements Factory<bso> {
  private final Provider<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesBatteryConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public bso get() {
    return providesBatteryConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesBatteryConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesBatteryConfigurationsFactory(contextProvider);
  }

  public static bso providesBatteryConfigurations(Context context) {
    bso batteryConfigurations = PrimesConfigurationModule.providesBatteryConfigurations(context);
    // If the module returns null, the caller gets a NullPointerException with this message instead
    // of a null.
    Preconditions.checkNotNull(batteryConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return batteryConfigurations;
  }
}
