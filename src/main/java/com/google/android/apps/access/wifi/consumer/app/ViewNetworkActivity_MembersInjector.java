package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.AndroidInjection;
import unnamed.DispatchingInjector;
import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.SupportFragment;

/**
 * Supplies the activity's injected members from four providers.
 */
public final class ViewNetworkActivity_MembersInjector
    implements MembersInjector<ViewNetworkActivity> {
  public final Provider<DispatchingInjector<SupportFragment>>
      supportFragmentInjectorProvider;

  public final Provider<DispatchingInjector<Fragment>>
      frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation.Factory>
      grpcOperationFactoryProvider;

  public ViewNetworkActivity_MembersInjector(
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
   * Same as calling the constructor. Kept as a static factory for callers that build injectors
   * this way.
   */
  public static MembersInjector<ViewNetworkActivity> create(
      Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
    return new ViewNetworkActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  /**
   * Each call pulls a fresh value from every provider. The fragment injectors are set first, then
   * the two fields declared on JetstreamActionBarActivity.
   */
  @Override
  public final void injectMembers(ViewNetworkActivity instance) {
    AndroidInjection.injectSupportFragments(
        instance, supportFragmentInjectorProvider.get());

    AndroidInjection.injectFrameworkFragments(
        instance, frameworkFragmentInjectorProvider.get());

    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());

    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
