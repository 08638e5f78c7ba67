/*
 * Dagger members injector for SetupGuestAccessActivity. It keeps one provider for each injectable
 * field: fragment injectors for support-library and framework fragments, an InfoBarHelperFactory
 * and a JetstreamGrpcOperation factory. The static create method only wraps the constructor.
 * injectMembers writes each field through static helpers that belong to the superclass injectors,
 * so this class adds nothing beyond choosing the providers and the order of the four calls.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class SetupGuestAccessActivity_MembersInjector
    implements MembersInjector<SetupGuestAccessActivity> {
  /**
   * Support-library fragment injector. Its fully qualified android.support.v4.app.Fragment type
   * argument sets it apart from the framework one below, because the imported name Fragment refers
   * to android.app.Fragment.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public SetupGuestAccessActivity_MembersInjector(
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
   * Static factory with the same parameter order as the constructor. Swapping the two fragment
   * providers would not compile, because their type arguments differ.
   */
  public static MembersInjector<SetupGuestAccessActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new SetupGuestAccessActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  /**
   * Every call to injectMembers calls get() on each provider once. The first two values go through
   * injectSupportFragmentInjector and injectFrameworkFragmentInjector. The last two reuse the
   * JetstreamActionBarActivity_MembersInjector helpers for
   * fields declared on that superclass.
   */
  @Override
  public void injectMembers(SetupGuestAccessActivity instance) {
    // The instance is filled in place and nothing is returned. If a provider's get throws, the
    // assignments after it never run.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
