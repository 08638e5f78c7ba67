package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Injects the four dependencies that EditLanSettingsActivity inherits from
 * JetstreamActionBarActivity and its superclasses.
 */
public final class EditLanSettingsActivity_MembersInjector implements dsu<EditLanSettingsActivity> {
  public final epu<dsy<ky>> supportFragmentInjectorProvider;
  public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  /**
   * Only the providers are stored here; no dependency is obtained until injectMembers runs.
   */
  public EditLanSettingsActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static dsu<EditLanSettingsActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new EditLanSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(EditLanSettingsActivity instance) {
    // Each provider's get() is called once per injectMembers call. The two fragment-injector
    // values go through ddd, and the other two through JetstreamActionBarActivity's own injector.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
