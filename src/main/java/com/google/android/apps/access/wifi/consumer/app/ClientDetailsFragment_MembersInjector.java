package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.DispatchingInjector;
import unnamed.SupportFragment;
import unnamed.ddd;
import unnamed.dsu;
import unnamed.epu;

/**
 * Sets the injected fields on a ClientDetailsFragment from the three providers given at
 * construction.
 */
public final class ClientDetailsFragment_MembersInjector implements dsu<ClientDetailsFragment> {
  public final epu<DispatchingInjector<SupportFragment>> childFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public ClientDetailsFragment_MembersInjector(

      epu<DispatchingInjector<SupportFragment>> childFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Each call builds a new injector over the given providers.
   */
  public static dsu<ClientDetailsFragment> create(

      epu<DispatchingInjector<SupportFragment>> childFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new ClientDetailsFragment_MembersInjector(
        childFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public void injectMembers(ClientDetailsFragment instance) {
    ddd.a(instance, childFragmentInjectorProvider.get());
    // The info bar factory and the gRPC operation factory are set through the GroupInfoFragment
    // injector's static helpers, after the child fragment injector.
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
