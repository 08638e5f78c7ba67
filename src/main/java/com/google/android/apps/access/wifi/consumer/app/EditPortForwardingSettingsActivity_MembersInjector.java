package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Injects the four dependencies that EditPortForwardingSettingsActivity inherits from
 * JetstreamActionBarActivity and its superclasses.
 */
public final class EditPortForwardingSettingsActivity_MembersInjector
    implements dsu<EditPortForwardingSettingsActivity> {
  public final epu<dsy<ky>> supportFragmentInjectorProvider;
  public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  /**
   * Only the providers are stored here; no dependency is obtained until injectMembers runs.
   */
  public EditPortForwardingSettingsActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static dsu<EditPortForwardingSettingsActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new EditPortForwardingSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(EditPortForwardingSettingsActivity instance) {
    // Each provider's get() is called once per injectMembers call. The fragment-injector values go
    // through ddd, and the rest through JetstreamActionBarActivity's injector.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
