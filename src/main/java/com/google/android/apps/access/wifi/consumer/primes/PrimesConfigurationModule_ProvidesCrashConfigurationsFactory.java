/*
 * Adapts PrimesConfigurationModule.providesCrashConfigurations to Dagger's Factory for buf. Each
 * get() reads a fresh Context from the provider and calls the module again through the static
 * method, so nothing is cached between calls.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.buf;

public final class PrimesConfigurationModule_ProvidesCrashConfigurationsFactory
    implements Factory<buf> {
  private final Provider<Context> contextProvider;

  public PrimesConfigurationModule_ProvidesCrashConfigurationsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public buf get() {
    return providesCrashConfigurations(contextProvider.get());
  }

  public static PrimesConfigurationModule_ProvidesCrashConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesConfigurationModule_ProvidesCrashConfigurationsFactory(contextProvider);
  }

  public static buf providesCrashConfigurations(Context context) {
    buf crashConfigurations = PrimesConfigurationModule.providesCrashConfigurations(context);
    // If the module returns null, this throws a NullPointerException with this message, so get()
    // never yields null.
    Preconditions.checkNotNull(crashConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return crashConfigurations;
  }
}
