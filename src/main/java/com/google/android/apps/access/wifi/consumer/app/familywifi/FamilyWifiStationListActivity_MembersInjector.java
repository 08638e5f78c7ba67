/*
 * Dagger members injector for FamilyWifiStationListActivity. It holds four providers, and
 * injectMembers takes a value from each and passes it to the base-class injectors, which set the
 * fragment injectors, the info bar helper factory and the gRPC operation factory.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class FamilyWifiStationListActivity_MembersInjector implements
    MembersInjector<FamilyWifiStationListActivity> {
  /**
   * Providers are stored rather than values, so get() runs on every injectMembers call. Whether
   * each call sees the same instance depends on the provider's scope.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until injection.
   */
  public FamilyWifiStationListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory that passes its four providers to the constructor in the same order.
   */
  public static MembersInjector<FamilyWifiStationListActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new FamilyWifiStationListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public void injectMembers(FamilyWifiStationListActivity instance) {
    // Each call reads get() from every provider at injection time, in this order. The two fragment
    // injectors go to injectSupportFragmentInjector and injectFrameworkFragmentInjector. The info
    // bar factory and gRPC factory are set through the
    // JetstreamActionBarActivity injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
        supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
        frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
            instance, infoBarHelperFactoryProvider.get());
    // The activity reads grpcOperationFactory in onCreateDelegate to build EndPauseOnAllHelper, so
    // this injection has to happen before that method runs.
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
            instance, grpcOperationFactoryProvider.get());
  }
}
