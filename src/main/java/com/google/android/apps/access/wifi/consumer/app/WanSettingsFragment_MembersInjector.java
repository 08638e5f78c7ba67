package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Members injector for {@link WanSettingsFragment}.
 */
public final class WanSettingsFragment_MembersInjector implements
    dsu<WanSettingsFragment> {
  public final epu<dsy<ky>> childFragmentInjectorProvider;

  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  /**
   * Providers are stored as given and are only called during injectMembers.
   */
  public WanSettingsFragment_MembersInjector(
      epu<dsy<ky>> childFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static dsu<WanSettingsFragment> create(
      epu<dsy<ky>> childFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new WanSettingsFragment_MembersInjector(
        childFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  /**
   * Sets the child fragment injector first. The info bar helper factory and gRPC operation factory
   * are then set through GroupInfoFragment's injector helpers, with each provider read fresh per
   * call.
   */
  @Override
  public final void injectMembers(WanSettingsFragment instance) {
    ddd.a(instance, childFragmentInjectorProvider.get());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance,
        infoBarHelperFactoryProvider.get());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance,
        grpcOperationFactoryProvider.get());
  }
}
