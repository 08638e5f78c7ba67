/*
 * Adapts GrpcModule.provideAccountProvider to a Dagger Provider. Each get() takes a Context from
 * the held provider and passes it to the static helper, which rejects a null result. Every call
 * therefore builds a new WifiAccountProvider rather than reusing one.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.AccountNameProvider;

public final class GrpcModule_ProvideAccountProviderFactory implements Provider<AccountNameProvider> {
  public final Provider<Context> contextProvider;

  public GrpcModule_ProvideAccountProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountNameProvider get() {
    return provideAccountProvider(contextProvider.get());
  }

  public static GrpcModule_ProvideAccountProviderFactory create(
      Provider<Context> contextProvider) {
    return new GrpcModule_ProvideAccountProviderFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this without a factory instance; a null from the
   * module method fails here with the given message instead of being returned.
   */
  public static AccountNameProvider provideAccountProvider(Context context) {
    return Preconditions.checkNotNull(
        GrpcModule.provideAccountProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
