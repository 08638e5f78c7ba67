/*
 * Fills the two public fields of an existing JetstreamGrpcOperation$Factory: injectMembers takes
 * one value from each held provider and writes it through the static setters, which the
 * Factory_Factory also calls on new instances. Injecting again overwrites both fields, so later
 * operations use the newest ServiceCallFactory and AnalyticsService.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ServiceCallFactory;

public final class JetstreamGrpcOperation_Factory_MembersInjector
        implements MembersInjector<JetstreamGrpcOperation$Factory> {
  public final Provider<ServiceCallFactory> factoryProvider;
  public final Provider<AnalyticsService> analyticsServiceProvider;

  public JetstreamGrpcOperation_Factory_MembersInjector(
          Provider<ServiceCallFactory> factoryProvider,
          Provider<AnalyticsService> analyticsServiceProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<JetstreamGrpcOperation$Factory> create(
          Provider<ServiceCallFactory> factoryProvider,
          Provider<AnalyticsService> analyticsServiceProvider) {
    return new JetstreamGrpcOperation_Factory_MembersInjector(factoryProvider,
            analyticsServiceProvider);
  }

  @Override
  public final void injectMembers(JetstreamGrpcOperation$Factory instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Plain field write with no null check; a null ServiceCallFactory shows up only later, when an
   * operation built by the factory starts its call.
   */
  public static void injectFactory(
          JetstreamGrpcOperation$Factory instance,
          ServiceCallFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsService(
          JetstreamGrpcOperation$Factory instance,
          AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
