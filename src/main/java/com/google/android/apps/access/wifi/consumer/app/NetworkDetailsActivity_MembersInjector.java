package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation.Factory;

import unnamed.AndroidInjection;
import unnamed.DispatchingInjector;
import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.SupportFragment;

/**
 * Fills the injected fields of NetworkDetailsActivity. It adds none of its own. The last two
 * fields are set through the JetstreamActionBarActivity injector.
 */
public final class NetworkDetailsActivity_MembersInjector
    implements MembersInjector<NetworkDetailsActivity> {
  public final Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<Factory> grpcOperationFactoryProvider;

  public NetworkDetailsActivity_MembersInjector(
      Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NetworkDetailsActivity> create(
      Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<Factory> grpcOperationFactoryProvider) {
    return new NetworkDetailsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(NetworkDetailsActivity instance) {
    // Each provider's get() is called on every injection, so repeated calls ask the providers
    // anew. Fragment injectors are set before the base-class fields.
    AndroidInjection.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    AndroidInjection.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
