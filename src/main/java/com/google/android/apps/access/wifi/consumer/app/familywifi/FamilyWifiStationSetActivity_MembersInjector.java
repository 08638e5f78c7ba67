package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.DispatchingInjector;
import unnamed.SupportFragment;
import unnamed.ddd;
import unnamed.dsu;
import unnamed.epu;

/**
 * Members injector for FamilyWifiStationSetActivity. It only fills inherited fields: the support
 * and framework fragment injectors, the info-bar helper factory and the gRPC operation factory.
 */
public final class FamilyWifiStationSetActivity_MembersInjector implements dsu<FamilyWifiStationSetActivity> {
  public final epu<DispatchingInjector<SupportFragment>>
      supportFragmentInjectorProvider;
  public final epu<DispatchingInjector<Fragment>>
      frameworkFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public FamilyWifiStationSetActivity_MembersInjector(
      epu<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      epu<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory that takes the same four providers as the constructor.
   */
  public static dsu<FamilyWifiStationSetActivity> create(
      epu<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      epu<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new FamilyWifiStationSetActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
  }

  /**
   * Each provider's get is called once per injection. The last two values are handed to
   * JetstreamActionBarActivity_MembersInjector, which sets the fields declared on that base class.
   */
  public final void injectMembers(FamilyWifiStationSetActivity instance) {
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
