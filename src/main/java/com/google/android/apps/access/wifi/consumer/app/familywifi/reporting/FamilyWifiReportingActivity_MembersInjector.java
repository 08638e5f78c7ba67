/*
 * Fills the activity's injected fields, the two fragment injectors, the info-bar helper factory
 * and the gRPC operation factory. It holds one Provider for each and calls get on it at injection
 * time, then delegates the field writes to the superclass injectors' static helpers.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class FamilyWifiReportingActivity_MembersInjector implements MembersInjector<FamilyWifiReportingActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call gets whatever the provider
   * returns at that moment.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public FamilyWifiReportingActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {  

    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory; it passes the providers in the same order as the constructor.
   */
  public static MembersInjector<FamilyWifiReportingActivity> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {  

    return new FamilyWifiReportingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
  }

  /**
   * The two fragment injectors are written through the base activity's helpers and the other two
   * through the app's base activity helpers, one provider lookup per field.
   */
  @Override
  public final void injectMembers(FamilyWifiReportingActivity instance) {  
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
