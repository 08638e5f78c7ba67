/*
 * Supplies SetupHelpersFactory objects through a javax.inject Provider that holds a Context
 * provider; the static helpers build the provider or a factory directly.
 */
package com.google.android.apps.access.wifi.consumer.setup.util;

import android.content.Context;

import javax.inject.Provider;

/** Provides {@link SetupHelpersFactory} instances. */
public final class SetupHelpersFactory_Factory implements Provider<SetupHelpersFactory> {
  public final Provider<Context> contextProvider;

  public SetupHelpersFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetupHelpersFactory get() {
    // Asks the Context provider again on every call and returns a new factory each time, so
    // nothing is cached here.
    return new SetupHelpersFactory(contextProvider.get());
  }

  public static SetupHelpersFactory_Factory create(Provider<Context> contextProvider) {
    return new SetupHelpersFactory_Factory(contextProvider);
  }

  /**
   * Skips the provider and wraps the given Context directly.
   */
  public static SetupHelpersFactory newInstance(Context context) {
    return new SetupHelpersFactory(context);
  }
}
