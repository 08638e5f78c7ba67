/*
 * Dagger members injector that fills a PortOpeningActivity's injected fields from six providers.
 * create wraps the providers in a new injector, and injectMembers pulls one value from each
 * provider per call and hands it to a static setter. Inherited fields are set first through the
 * DaggerAppCompatActivity and JetstreamActionBarActivity injectors. The two fields declared on
 * PortOpeningActivity itself are set last, through this class's own static methods. The injector
 * holds nothing but the provider references, so one instance can inject any number of activities.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class PortOpeningActivity_MembersInjector implements MembersInjector<PortOpeningActivity> {
  /**
   * Providers are stored, not their values; each is asked for a value again on every injectMembers
   * call, so the scope of each binding decides whether activities share an instance.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public final Provider<UsageManager> usageManagerProvider;

  public final Provider<UsageRetrievalHelper> usageRetrievalHelperProvider;

  public PortOpeningActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<UsageManager> usageManagerProvider,
      Provider<UsageRetrievalHelper> usageRetrievalHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.usageManagerProvider = usageManagerProvider;
    this.usageRetrievalHelperProvider = usageRetrievalHelperProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<PortOpeningActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<UsageManager> usageManagerProvider,
      Provider<UsageRetrievalHelper> usageRetrievalHelperProvider) {
    return new PortOpeningActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        usageManagerProvider,
        usageRetrievalHelperProvider);
  }

  /**
   * Order follows the class hierarchy: first the two fragment injectors of the base Dagger
   * activity, then the info bar and gRPC factories of JetstreamActionBarActivity, then the usage
   * fields of this activity.
   */
  @Override
  public void injectMembers(PortOpeningActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    injectUsageManager(instance, usageManagerProvider.get());
    injectUsageRetrievalHelper(instance, usageRetrievalHelperProvider.get());
  }

  /**
   * Assigns the field directly, which requires usageManager on PortOpeningActivity to be visible
   * from this package; being public and static, it can be called without an injector instance.
   */
  public static void injectUsageManager(PortOpeningActivity instance, UsageManager usageManager) {
    instance.usageManager = usageManager;
  }

  /**
   * Same direct assignment as injectUsageManager, for the usageRetrievalHelper field.
   */
  public static void injectUsageRetrievalHelper(
      PortOpeningActivity instance, UsageRetrievalHelper usageRetrievalHelper) {
    instance.usageRetrievalHelper = usageRetrievalHelper;
  }
}
