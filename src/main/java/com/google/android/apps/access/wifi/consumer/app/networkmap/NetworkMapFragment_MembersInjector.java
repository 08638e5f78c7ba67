/*
 * Fills a NetworkMapFragment's injected fields from four providers: the child fragment injector,
 * the info bar helper factory, the gRPC operation factory and the analytics service. The first
 * three are set through the base classes' injectors, and the analytics service is set here.
 */
package com.google.android.apps.access.wifi.consumer.app.networkmap;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

public final class NetworkMapFragment_MembersInjector implements MembersInjector<NetworkMapFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  public final Provider<AnalyticsService> analyticsServiceProvider;
  public NetworkMapFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }
  /**
   * Static factory that is equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<NetworkMapFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<InfoBarHelperFactory> infoBarHelperFactory, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactory, Provider<AnalyticsService> analyticsService) {
    return new NetworkMapFragment_MembersInjector(childFragmentInjector, infoBarHelperFactory, grpcOperationFactory, analyticsService);
  }
  @Override
  public void injectMembers(NetworkMapFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
    NetworkMapFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
  }
  /**
   * Writes the public analyticsService field directly. Because the method is static, it can be
   * called without an injector instance.
   */
  public static void injectAnalyticsService(NetworkMapFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
