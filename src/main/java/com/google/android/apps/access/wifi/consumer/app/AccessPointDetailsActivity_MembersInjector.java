/*
 * Fills the injected members of an AccessPointDetailsActivity for Dagger. Four providers are
 * captured at construction. On each injectMembers call, one value is pulled from each provider and
 * handed to the static helpers of DaggerAppCompatActivity_MembersInjector and
 * JetstreamActionBarActivity_MembersInjector, with the two fragment injectors set first. No
 * injection helper of this class's own is called, so every value lands in members those other
 * injectors handle.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class AccessPointDetailsActivity_MembersInjector implements
    MembersInjector<AccessPointDetailsActivity> {
  /**
   * Provider for the support-library fragment injector. The framework provider below is the
   * android.app.Fragment variant, and both go to the DaggerAppCompatActivity helpers.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public AccessPointDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the injector under its
   * MembersInjector interface, taking the same providers in the same order.
   */
  public static MembersInjector<AccessPointDetailsActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new AccessPointDetailsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(AccessPointDetailsActivity instance) {
    // Each provider's get() runs once per injectMembers call, so whether the activity receives a
    // shared object or a new one depends on that provider's own scoping.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
