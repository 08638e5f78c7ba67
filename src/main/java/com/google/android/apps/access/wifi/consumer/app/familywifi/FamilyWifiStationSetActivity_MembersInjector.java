/*
 * Dagger members injector for the station set activity. It holds four providers, and on each
 * injectMembers call it takes one value from every provider and hands it to the static injection
 * helpers of the superclasses' injectors. Those helpers set the support and framework fragment
 * injectors, the info bar helper factory and the gRPC operation factory that the activity uses for
 * calls such as deleting a station set.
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


public final class FamilyWifiStationSetActivity_MembersInjector implements MembersInjector<FamilyWifiStationSetActivity> {
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;
  public final Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public FamilyWifiStationSetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<FamilyWifiStationSetActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new FamilyWifiStationSetActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
  }

  /**
   * The Dagger base fields are injected before the JetstreamActionBarActivity ones, and each
   * provider's get is called anew on every injection.
   */
  public final void injectMembers(FamilyWifiStationSetActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
