package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.AndroidInjection;
import unnamed.DispatchingInjector;
import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.SupportFragment;

/**
 * Sets the fields PriorityClientActivity receives from outside. It uses the same four providers
 * and the same order as the port forwarding injector.
 */
public final class PriorityClientActivity_MembersInjector implements MembersInjector<PriorityClientActivity> {

  public final Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public PriorityClientActivity_MembersInjector(
      Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  public static MembersInjector<PriorityClientActivity> create(
      Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    // Only stores the providers. No dependency is created until injectMembers is called.
    return new PriorityClientActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(PriorityClientActivity instance) {
    // Each provider is read once per call. The first two setters come from AndroidInjection, and
    // the last two reuse the static setters of JetstreamActionBarActivity_MembersInjector.
    AndroidInjection.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    AndroidInjection.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
