package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Injects the fields that NetworkModeSettingsActivity inherits from its base classes, each taken
 * from its provider.
 */
public final class NetworkModeSettingsActivity_MembersInjector implements dsu<NetworkModeSettingsActivity> {
  public final epu<dsy<ky>> supportFragmentInjectorProvider;

  public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;

  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public NetworkModeSettingsActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory; it is the same as calling the constructor with these four providers.
   */
  public static dsu<NetworkModeSettingsActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new NetworkModeSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(NetworkModeSettingsActivity instance) {
    // Each provider's get() is called once per injection, in this order: the two fragment
    // injectors, then the info bar factory and the gRPC factory.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
