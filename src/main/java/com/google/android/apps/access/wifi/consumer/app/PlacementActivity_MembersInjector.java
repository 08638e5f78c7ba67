/*
 * Fills in a PlacementActivity's injected members from five providers. Nothing is fetched when the
 * injector is built or created; each injectMembers call invokes get() once on every provider and
 * passes the results on. The support and framework fragment injectors go through
 * DaggerAppCompatActivity's injector, and the info bar helper factory and gRPC operation factory
 * through JetstreamActionBarActivity's. The analytics service is set last, by this class's own
 * static method.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class PlacementActivity_MembersInjector
    implements MembersInjector<PlacementActivity> {
  /**
   * Supplies the fragment injector for support-library fragments. Its framework counterpart on the
   * next line has the same role for android.app.Fragment.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  public final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores the providers. A null provider fails later, when injectMembers calls get() on it.
   */
  public PlacementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Does the same as the constructor and takes its arguments in the same order. Swapping the two
   * fragment providers would still compile, because both have the type Provider.
   */
  public static MembersInjector<PlacementActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new PlacementActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        analyticsServiceProvider);
  }

  @Override
  public void injectMembers(PlacementActivity instance) {
    // The inherited fragment injector fields are set first, then the other inherited fields, then
    // this activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    // Uses the static helper so that code holding an AnalyticsService can set it without building
    // the whole injector.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Assigns the field directly, so PlacementActivity.analyticsService must stay
   * accessible from this package.
   */
  public static void injectAnalyticsService(
      PlacementActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
