package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation.Factory;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Sets the injected members of a NetworkDetailsFragment. The two factories are fields that belong
 * to GroupInfoFragment.
 */
public final class NetworkDetailsFragment_MembersInjector implements dsu<NetworkDetailsFragment> {
  public final epu<dsy<ky>> childFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<Factory> grpcOperationFactoryProvider;

  public NetworkDetailsFragment_MembersInjector(
      epu<dsy<ky>> childFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<Factory> grpcOperationFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static dsu<NetworkDetailsFragment> create(
      epu<dsy<ky>> childFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<Factory> grpcOperationFactoryProvider) {
    return new NetworkDetailsFragment_MembersInjector(
        childFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
  }

  /**
   * Each provider's get is called once per injection. The calls run in field order, and the last
   * two go through the GroupInfoFragment injector.
   */
  @Override
  public void injectMembers(NetworkDetailsFragment instance) {
    ddd.a(instance, childFragmentInjectorProvider.get());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
