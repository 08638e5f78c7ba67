/*
 * Dagger members injector for JetstreamApplication. It holds five providers. injectMembers takes a
 * value from each and writes it into the application's public fields through static helpers, which
 * can also be called alone. onCreate reaches this through the component's inject call. Straight
 * after, onCreate reads grpcOperationFactory to configure DependencyFactory. So this injection
 * must finish before the application's getters and DependencyFactory use those fields.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.Primes;

/** Sets the injected fields of the JetstreamApplication from its providers. */
public final class JetstreamApplication_MembersInjector
    implements MembersInjector<JetstreamApplication> {
  /**
   * Supplies the activity injector that activityInjector() returns.
   */
  public final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  /**
   * Supplies the support-fragment injector that supportFragmentInjector() returns.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  public final Provider<Primes> primesProvider;

  /**
   * Supplies the operation factory that the application shares with DependencyFactory and with the
   * managers it builds.
   */
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  /**
   * Supplies the analytics helper passed to the group list manager when that manager is built.
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public JetstreamApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<Primes> primesProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.primesProvider = primesProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<JetstreamApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<Primes> primesProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new JetstreamApplication_MembersInjector(
        dispatchingActivityInjectorProvider,
        dispatchingFragmentInjectorProvider,
        primesProvider,
        grpcOperationFactoryProvider,
        analyticsHelperProvider);
  }

  /**
   * Each provider is asked once per call. Because the fields are assigned directly, injecting
   * again replaces the earlier values.
   */
  @Override
  public void injectMembers(JetstreamApplication instance) {
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    injectPrimes(instance, primesProvider.get());
    // Must be set here, because onCreate reads this field immediately after injection.
    injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Static and takes the target instance, so it can set the field without an injector object.
   */
  public static void injectDispatchingActivityInjector(
      JetstreamApplication instance, DispatchingAndroidInjector<Activity> injector) {
    instance.dispatchingActivityInjector = injector;
  }

  public static void injectDispatchingFragmentInjector(
      JetstreamApplication instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.dispatchingFragmentInjector = injector;
  }

  public static void injectPrimes(JetstreamApplication instance, Primes primes) {
    instance.primes = primes;
  }

  public static void injectGrpcOperationFactory(
      JetstreamApplication instance, JetstreamGrpcOperation$Factory grpcOperationFactory) {
    instance.grpcOperationFactory = grpcOperationFactory;
  }

  public static void injectAnalyticsHelper(
      JetstreamApplication instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
