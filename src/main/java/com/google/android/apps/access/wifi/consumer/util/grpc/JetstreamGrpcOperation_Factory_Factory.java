/*
 * Builds JetstreamGrpcOperation$Factory instances for Dagger: get() creates an empty factory
 * through its package-private constructor, then sets its factory and analyticsService fields with
 * values from the two held providers, using the members injector's static setters. Each get()
 * returns a new, fully populated instance, but newInstance() alone leaves both fields null, and
 * create() on such a factory would pass nulls into every operation it builds.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;

import javax.inject.Provider;

import unnamed.ServiceCallFactory;

public final class JetstreamGrpcOperation_Factory_Factory
        implements Provider<JetstreamGrpcOperation$Factory> {
  public final Provider<ServiceCallFactory> factoryProvider;
  public final Provider<AnalyticsService> analyticsServiceProvider;

  public JetstreamGrpcOperation_Factory_Factory(
          Provider<ServiceCallFactory> factoryProvider,
          Provider<AnalyticsService> analyticsServiceProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public JetstreamGrpcOperation$Factory get() {
    JetstreamGrpcOperation$Factory instance = newInstance();
    JetstreamGrpcOperation_Factory_MembersInjector.injectFactory(instance, factoryProvider.get());
    JetstreamGrpcOperation_Factory_MembersInjector.injectAnalyticsService(instance,
            analyticsServiceProvider.get());
    return instance;
  }

  public static JetstreamGrpcOperation_Factory_Factory create(
          Provider<ServiceCallFactory> factoryProvider,
          Provider<AnalyticsService> analyticsServiceProvider) {
    return new JetstreamGrpcOperation_Factory_Factory(factoryProvider, analyticsServiceProvider);
  }

  /**
   * Returns an unpopulated factory; both fields must be injected before create() is used.
   */
  public static JetstreamGrpcOperation$Factory newInstance() {
    return new JetstreamGrpcOperation$Factory();
  }
}
