package com.google.android.apps.access.wifi.consumer.app.setup.qr;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Fills the base-class members of ScanQrActivity from four providers.
 */
public final class ScanQrActivity_MembersInjector implements dsu<ScanQrActivity> {
  private final epu<dsy<ky>>
      supportFragmentInjectorProvider;
  private final epu<dsy<Fragment>>
      frameworkFragmentInjectorProvider;
  private final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  private final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public ScanQrActivity_MembersInjector(
      epu<dsy<ky>>
          supportFragmentInjectorProvider,
      epu<dsy<Fragment>>
          frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static dsu<ScanQrActivity> create(
      epu<dsy<ky>>
          supportFragmentInjectorProvider,
      epu<dsy<Fragment>>
          frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new ScanQrActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public void injectMembers(ScanQrActivity instance) {
    // Each call asks every provider anew with get(). The two fragment injectors are set first,
    // followed by the info bar helper factory and the gRPC operation factory.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
