package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.DispatchingInjector;
import unnamed.FragmentInjectorSetter;
import unnamed.InstanceInjector;
import unnamed.InstanceProvider;
import unnamed.SupportFragment;

/**
 * Fills the injectable fields of EditWifiSettingsActivity from the given providers.
 */
public final class EditWifiSettingsActivity_MembersInjector
    implements InstanceInjector<EditWifiSettingsActivity> {
  public final InstanceProvider<DispatchingInjector<SupportFragment>>
      supportFragmentInjectorProvider;

  public final InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final InstanceProvider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public EditWifiSettingsActivity_MembersInjector(
      InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      InstanceProvider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same four providers.
   */
  public static InstanceInjector<EditWifiSettingsActivity> create(
      InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      InstanceProvider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new EditWifiSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  /**
   * Each provider is queried on every call, so each injection gets whatever instance the provider
   * returns at that time. All four values go through setters for base-class fields: the fragment
   * injectors first, then the JetstreamActionBarActivity info-bar factory and gRPC operation
   * factory.
   */
  @Override
  public final void injectMembers(EditWifiSettingsActivity instance) {
    FragmentInjectorSetter.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FragmentInjectorSetter.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
