package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Fills a GroupInfoFragment's injected fields from the three providers. Every injectMembers call
 * takes a fresh get() from each provider.
 */
public final class GroupInfoFragment_MembersInjector implements dsu<GroupInfoFragment> {
  public final epu<dsy<ky>> childFragmentInjectorProvider;

  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public GroupInfoFragment_MembersInjector(
      epu<dsy<ky>> childFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static dsu<GroupInfoFragment> create(
      epu<dsy<ky>> childFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new GroupInfoFragment_MembersInjector(
        childFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(GroupInfoFragment instance) {
    // The child fragment injector is passed to ddd.a with the instance rather than stored on a
    // GroupInfoFragment field.
    ddd.a(instance, childFragmentInjectorProvider.get());
    injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }

  /**
   * Static setters let one field be set without building the injector; each overwrites any earlier
   * value.
   */
  public static void injectInfoBarHelperFactory(
      GroupInfoFragment instance, InfoBarHelperFactory infoBarHelperFactory) {
    instance.infoBarHelperFactory = infoBarHelperFactory;
  }

  public static void injectGrpcOperationFactory(
      GroupInfoFragment instance, JetstreamGrpcOperation.Factory grpcOperationFactory) {
    instance.grpcOperationFactory = grpcOperationFactory;
  }
}
