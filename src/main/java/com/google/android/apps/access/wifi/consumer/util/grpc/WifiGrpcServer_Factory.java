/*
 * Dagger-style provider that builds a WifiGrpcServer from five injected providers. Each get()
 * pulls the context, analytics logger, token cache and queue factory at that moment. The no-op
 * server provider is wrapped in a Lazy, so it is only resolved if the server asks for it. create()
 * builds the factory, and newInstance() builds a server directly from values the caller has
 * already resolved.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import unnamed.AnalyticsLogger;
import unnamed.AuthApi;
import unnamed.AuthServiceQueueFactory;
import unnamed.NoOpGrpcServer;

/** Implement {@link Provider} to provide {@link WifiGrpcServer}. */
public final class WifiGrpcServer_Factory implements Provider {
  public final Provider<Context> appContextProvider;
  public final Provider<AnalyticsLogger> clearcutAnalyticsProvider;
  public final Provider<AuthApi> authTokenCacheProvider;
  public final Provider<AuthServiceQueueFactory> authServiceQueueFactoryProvider;

  /**
   * The factory never calls this provider itself; it only hands it on inside a Lazy wrapper.
   */
  public final Provider<NoOpGrpcServer> fakeFoyerServerProvider;


  public WifiGrpcServer_Factory(
      Provider<Context> appContextProvider,
      Provider<AnalyticsLogger> clearcutAnalyticsProvider,
      Provider<AuthApi> authTokenCacheProvider,
      Provider<AuthServiceQueueFactory> authServiceQueueFactoryProvider,
      Provider<NoOpGrpcServer> fakeFoyerServerProvider) {
    this.appContextProvider = appContextProvider;
    this.clearcutAnalyticsProvider = clearcutAnalyticsProvider;
    this.authTokenCacheProvider = authTokenCacheProvider;
    this.authServiceQueueFactoryProvider = authServiceQueueFactoryProvider;
    this.fakeFoyerServerProvider = fakeFoyerServerProvider;

  }

  @Override
  public final WifiGrpcServer get() {
    // Returns a new server on each call, and no instance is kept here. DoubleCheck.lazy calls the
    // wrapped provider at most once and caches the result, so one server's Lazy always yields the
    // same no-op server.
    return newInstance(
        appContextProvider.get(),
        clearcutAnalyticsProvider.get(),
        authTokenCacheProvider.get(),
        authServiceQueueFactoryProvider.get(),
        DoubleCheck.lazy(fakeFoyerServerProvider));
  }

  public static WifiGrpcServer_Factory create(
      Provider<Context> appContextProvider,
      Provider<AnalyticsLogger> clearcutAnalyticsProvider,
      Provider<AuthApi> authTokenCacheProvider,
      Provider<AuthServiceQueueFactory> authServiceQueueFactoryProvider,
      Provider<NoOpGrpcServer> fakeFoyerServerProvider
      ) {
    return new WifiGrpcServer_Factory(
        appContextProvider,
        clearcutAnalyticsProvider,
        authTokenCacheProvider,
        authServiceQueueFactoryProvider,
        fakeFoyerServerProvider);
  }

  /**
   * Uses none of the stored providers, so callers must pass ready values, including their own
   * Lazy.
   */
  public static WifiGrpcServer newInstance(
      Context appContext,
      AnalyticsLogger clearcutAnalytics,
      AuthApi authTokenCache,
      AuthServiceQueueFactory authServiceQueueFactory,
      Lazy<NoOpGrpcServer> fakeFoyerServer) {
    return new WifiGrpcServer(appContext, clearcutAnalytics, authTokenCache, authServiceQueueFactory, fakeFoyerServer);
  }
}
