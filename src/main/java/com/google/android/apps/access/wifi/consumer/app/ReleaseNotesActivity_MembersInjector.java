package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Injects only the fields ReleaseNotesActivity inherits from JetstreamActionBarActivity. The
 * activity declares no injected fields of its own.
 */
public final class ReleaseNotesActivity_MembersInjector implements dsu<ReleaseNotesActivity> {
  public final epu<dsy<ky>> supportFragmentInjectorProvider;

  public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;

  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public ReleaseNotesActivity_MembersInjector(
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
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static dsu<ReleaseNotesActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new ReleaseNotesActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
    }

  @Override
  public final void injectMembers(ReleaseNotesActivity instance) {
    // Each provider's get() is called once per injection: the two fragment injectors first, then
    // the info bar factory and the gRPC operation factory.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
      }
}
