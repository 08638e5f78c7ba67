/*
 * Dagger members injector for JetstreamActionBarActivity. It holds one provider per injected
 * dependency. injectMembers takes one value from each provider and assigns it to the activity. The
 * two fragment injectors are set through the DaggerAppCompatActivity injector helpers. The info
 * bar factory and the gRPC operation factory are written straight into the activity's fields by
 * static methods, which can also be called on their own. Providers are asked on every
 * injectMembers call, so whether activities share an instance depends on each provider's scope.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a JetstreamActionBarActivity: the fragment injectors of its base class, then the info
 * bar factory and the gRPC operation factory that every screen uses.
 */
public final class JetstreamActionBarActivity_MembersInjector
    implements MembersInjector<JetstreamActionBarActivity> {
  /**
   * Injector for support-library fragments, which is why this type names
   * android.support.v4.app.Fragment in full.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Injector for framework android.app.Fragment, the imported Fragment in this file.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public JetstreamActionBarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<JetstreamActionBarActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new JetstreamActionBarActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public void injectMembers(JetstreamActionBarActivity instance) {
    // The base class's members are injected first, then this activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Each get() is called here at injection time, so the activity receives whatever instance the
    // provider returns right now.
    injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }

  /**
   * Static and takes the target instance, so it can set the field without an injector object.
   */
  public static void injectInfoBarHelperFactory(
      JetstreamActionBarActivity instance, InfoBarHelperFactory infoBarHelperFactory) {
    instance.infoBarHelperFactory = infoBarHelperFactory;
  }

  public static void injectGrpcOperationFactory(
      JetstreamActionBarActivity instance, JetstreamGrpcOperation$Factory grpcOperationFactory) {
    instance.grpcOperationFactory = grpcOperationFactory;
  }
}
