package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.AndroidInjection;
import unnamed.DispatchingInjector;
import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.SupportFragment;

/**
 * Fills AccessPointDetailsActivity's injected fields using the shared AndroidInjection and
 * JetstreamActionBarActivity_MembersInjector helpers, one provider per field.
 */
public final class AccessPointDetailsActivity_MembersInjector implements
    MembersInjector<AccessPointDetailsActivity> {
  public final Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AccessPointDetailsActivity_MembersInjector(
      Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AccessPointDetailsActivity> create(
      Provider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      Provider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new AccessPointDetailsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  /**
   * Each provider is queried once per call, in this order. If one throws, the fields before it
   * stay set and the ones after it stay unset.
   */
  @Override
  public final void injectMembers(AccessPointDetailsActivity instance) {
    AndroidInjection.injectSupportFragment(instance, supportFragmentInjectorProvider.get());
    AndroidInjection.injectFrameworkFragment(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
