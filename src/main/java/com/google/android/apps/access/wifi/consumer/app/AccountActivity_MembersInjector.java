/*
 * Injects an AccountActivity's dependencies for Dagger using six providers held from construction.
 * injectMembers first delivers the two fragment injectors and the info bar and gRPC operation
 * factories through the DaggerAppCompatActivity and JetstreamActionBarActivity helpers. It then
 * sets the activity's own analyticsService and accessPointsLimitChecker fields through the static
 * helpers at the end of the class. Those static helpers can also be called directly with a ready
 * value, bypassing the providers.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  /**
   * Supplies the AnalyticsService written straight into the activity's analyticsService field.
   * Unlike the first four providers, the last two feed fields that this class sets itself.
   */
  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider;

  public AccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.accessPointsLimitCheckerProvider = accessPointsLimitCheckerProvider;
  }

  /**
   * Builds the injector from the six providers. The argument order matches the constructor and the
   * order in which injectMembers uses them.
   */
  public static MembersInjector<AccountActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    return new AccountActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        analyticsServiceProvider,
        accessPointsLimitCheckerProvider);
  }

  @Override
  public final void injectMembers(AccountActivity instance) {
    // Members shared with other Jetstream activities are filled before the activity's own two
    // fields, in the same sequence the AccessPointDetailsActivity injector uses.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    // There is one get() per provider per call. A null from a provider is stored as is, since the
    // helpers below assign without checks.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectAccessPointsLimitChecker(instance, accessPointsLimitCheckerProvider.get());
  }

  public static void injectAnalyticsService(
      AccountActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Assigns the field directly, overwriting any earlier value. It can be called on its own with
   * any checker, independent of the providers.
   */
  public static void injectAccessPointsLimitChecker(
      AccountActivity instance, AccessPointsLimitChecker accessPointsLimitChecker) {
    instance.accessPointsLimitChecker = accessPointsLimitChecker;
  }
}
