package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Injects a FactoryResetActivity. Its last two fields are declared on JetstreamActionBarActivity,
 * so they are injected through that class's injector.
 */
public final class FactoryResetActivity_MembersInjector implements dsu<FactoryResetActivity> {
  public final epu<dsy<ky>>
    supportFragmentInjectorProvider;
  public final epu<dsy<Fragment>>
    frameworkFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;
  public FactoryResetActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static dsu<FactoryResetActivity>
      create(
          epu<dsy<ky>> supportFragmentInjectorProvider,
          epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
          epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
          epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    // Each call builds a new injector that holds the given providers. Nothing is fetched until
    // injectMembers runs.
    return new FactoryResetActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
  }

  @Override
  public void injectMembers(FactoryResetActivity instance) {
    // Each provider's get() is called once per injection, in this fixed order. The inherited
    // fields are set before the activity's own.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
