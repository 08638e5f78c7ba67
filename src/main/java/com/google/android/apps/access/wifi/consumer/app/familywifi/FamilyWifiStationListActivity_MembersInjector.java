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
 * Injects members of FamilyWifiStationListActivity from four providers, one per injected
 * dependency.
 */
public final class FamilyWifiStationListActivity_MembersInjector implements
    dsu<FamilyWifiStationListActivity> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  public final epu<DispatchingInjector<SupportFragment>>
      supportFragmentInjectorProvider;

  public final epu<DispatchingInjector<Fragment>>
      frameworkFragmentInjectorProvider;

  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public FamilyWifiStationListActivity_MembersInjector(
      epu<DispatchingInjector<SupportFragment>>
      supportFragmentInjectorProvider,
      epu<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static dsu<FamilyWifiStationListActivity> create(
      epu<DispatchingInjector<SupportFragment>>
      supportFragmentInjectorProvider,
      epu<DispatchingInjector<Fragment>>
      frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new FamilyWifiStationListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public void injectMembers(FamilyWifiStationListActivity instance) {
    // Each call reads get() from every provider at injection time, in this order. The two fragment
    // injectors go to ddd.a and ddd.b. The info bar factory and gRPC factory are set through the
    // JetstreamActionBarActivity injector.
    ddd.a(instance,
        supportFragmentInjectorProvider.get());
    ddd.b(instance,
        frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
            instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
            instance, grpcOperationFactoryProvider.get());
  }
}
