/*
 * Supplies a NetworkSpeedFragment with its dependencies by pulling one value from each of three
 * providers. A Dagger component gets an instance through create, then calls injectMembers on each
 * fragment before the fragment uses those fields. The two static inject methods can also be called
 * directly to set a single field.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

/**
 * Each provider is kept rather than its value, so every injectMembers call makes a fresh get() on
 * each one.
 */
public final class NetworkSpeedFragment_MembersInjector implements MembersInjector<NetworkSpeedFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  public final Provider<GroupListManager> groupListManagerProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public NetworkSpeedFragment_MembersInjector(

      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupListManager> groupListManagerProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {

    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.groupListManagerProvider = groupListManagerProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static MembersInjector<NetworkSpeedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupListManager> groupListManagerProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new NetworkSpeedFragment_MembersInjector(
        childFragmentInjectorProvider,
        groupListManagerProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(NetworkSpeedFragment instance) {
    // The child fragment injector is set through dagger.android's own injector method, not by
    // direct assignment here.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The group list manager and the gRPC operation factory are assigned straight to the
    // fragment's fields. Those fields must stay visible to this class for the assignments to
    // compile.
    injectGroupListManager(instance, groupListManagerProvider.get());
    injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }

  public static void injectGroupListManager(NetworkSpeedFragment instance,
      GroupListManager groupListManager) {
    instance.groupListManager = groupListManager;
  }

  public static void injectGrpcOperationFactory(NetworkSpeedFragment instance,
      JetstreamGrpcOperation$Factory grpcOperationFactory) {
    instance.grpcOperationFactory = grpcOperationFactory;
  }
}
