/*
 * Supplies a main-looper Handler through one shared, stateless INSTANCE: create() always returns
 * that instance, while each get() builds a new Handler via GrpcModule.provideHandler and fails if
 * that returns null.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import android.os.Handler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrpcModule_ProvideHandlerFactory implements Provider<Handler> {
  public static final GrpcModule_ProvideHandlerFactory INSTANCE =
      new GrpcModule_ProvideHandlerFactory();

  @Override
  public Handler get() {
    return provideHandler();
  }

  public static GrpcModule_ProvideHandlerFactory create() {
    return INSTANCE;
  }

  public static Handler provideHandler() {
    return Preconditions.checkNotNull(
        GrpcModule.provideHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
