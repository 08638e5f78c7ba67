/*
 * Fills the injectable fields of a GroupInfoFragment from three providers. A component builds it
 * through create or the constructor and then calls injectMembers for each fragment instance. Each
 * call asks every provider for a value through get. The child fragment injector is handed to the
 * DaggerFragment base injector. The info bar helper factory and the gRPC operation factory are
 * written straight into the fragment's public fields, and GroupInfoFragment reads the first of
 * these in initializeInfoBarHelper.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

public final class GroupInfoFragment_MembersInjector implements MembersInjector<GroupInfoFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public GroupInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static MembersInjector<GroupInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new GroupInfoFragment_MembersInjector(
        childFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
  }

  /**
   * The base-class field is injected before this class's own fields. Providers are only asked for
   * values here, not in the constructor, so each fragment gets whatever the providers supply at
   * injection time.
   */
  @Override
  public final void injectMembers(GroupInfoFragment instance) {
    // The child fragment injector is passed to DaggerFragment_MembersInjector with the instance
    // rather than stored on a
    // GroupInfoFragment field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }

  /**
   * Static, so a field can be set without an injector instance, given just the fragment and the
   * value to store.
   */
  public static void injectInfoBarHelperFactory(
      GroupInfoFragment instance, InfoBarHelperFactory infoBarHelperFactory) {
    instance.infoBarHelperFactory = infoBarHelperFactory;
  }

  public static void injectGrpcOperationFactory(
      GroupInfoFragment instance, JetstreamGrpcOperation$Factory grpcOperationFactory) {
    instance.grpcOperationFactory = grpcOperationFactory;
  }
}
