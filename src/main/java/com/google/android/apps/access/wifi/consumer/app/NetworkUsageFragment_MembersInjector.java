/*
 * Supplies a NetworkUsageFragment with its dependencies, taking one value from each of three
 * providers. The child fragment injector goes through dagger.android's injector method. The info
 * bar helper factory and the gRPC operation factory go through GroupInfoFragment_MembersInjector's
 * static methods, since NetworkUsageFragment extends GroupInfoFragment and has no injected fields
 * of its own.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

/**
 * Dagger builds this through create and calls injectMembers on each fragment instance. It keeps
 * the providers, so each injection calls get() afresh.
 */
public final class NetworkUsageFragment_MembersInjector implements MembersInjector<NetworkUsageFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public NetworkUsageFragment_MembersInjector(

      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {

    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static MembersInjector<NetworkUsageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new NetworkUsageFragment_MembersInjector(
        childFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(NetworkUsageFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // These setters are reused from the superclass injector, so the fields are set exactly as they
    // would be for any GroupInfoFragment.
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
