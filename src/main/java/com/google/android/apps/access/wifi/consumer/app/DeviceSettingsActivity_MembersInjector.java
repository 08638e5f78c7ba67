package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.DispatchingInjector;
import unnamed.FragmentInjectorInjection;
import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.SupportFragment;

/**
 * Injects fragment injectors and the base activity's info bar and gRPC factories into
 * DeviceSettingsActivity.
 */
public final class DeviceSettingsActivity_MembersInjector
    implements MembersInjector<DeviceSettingsActivity> {
  public final Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public DeviceSettingsActivity_MembersInjector(
      Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same four providers.
   */
  public static MembersInjector<DeviceSettingsActivity> create(
      Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new DeviceSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  /**
   * Each provider is read with get() on every injection call. Fragment injectors are set first,
   * then the JetstreamActionBarActivity members.
   */
  @Override
  public final void injectMembers(DeviceSettingsActivity instance) {
    FragmentInjectorInjection.injectSupportFragments(
        instance, supportFragmentInjectorProvider.get());
    FragmentInjectorInjection.injectFrameworkFragments(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
