/*
 * Dagger members injector for WanSettingsFragment, built from three providers. Each injectMembers
 * call sets the child fragment injector through the support DaggerFragment injector. It then sets
 * the info bar helper factory and the gRPC operation factory through GroupInfoFragment's injector,
 * whose static setters accept this fragment.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

/**
 * Members injector for {@link WanSettingsFragment}.
 */
public final class WanSettingsFragment_MembersInjector implements
    MembersInjector<WanSettingsFragment> {
  /**
   * Fragment here is the support-library class from the import; this injector serves fragments
   * nested inside this one.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public WanSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<WanSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new WanSettingsFragment_MembersInjector(
        childFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  /**
   * A value is fetched from every provider on each call, and each base class's own injector sets
   * the fields that class declares.
   */
  @Override
  public final void injectMembers(WanSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance,
        infoBarHelperFactoryProvider.get());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance,
        grpcOperationFactoryProvider.get());
  }
}
