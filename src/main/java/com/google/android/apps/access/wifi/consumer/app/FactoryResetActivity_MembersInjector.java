/*
 * Dagger members injector for FactoryResetActivity. It holds four providers, and injectMembers
 * takes one value from each and passes it to the static inject methods of the superclasses'
 * injectors. The DaggerAppCompatActivity fragment injectors are set first, then
 * JetstreamActionBarActivity's info bar helper factory and gRPC operation factory. create is a
 * static factory that does the same as the constructor.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class FactoryResetActivity_MembersInjector implements MembersInjector<FactoryResetActivity> {
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
    supportFragmentInjectorProvider;
  public final Provider<DispatchingAndroidInjector<Fragment>>
    frameworkFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  public FactoryResetActivity_MembersInjector(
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
   * Static entry point that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<FactoryResetActivity>
      create(
          Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
          Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
          Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
          Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new FactoryResetActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
  }

  @Override
  public void injectMembers(FactoryResetActivity instance) {
    // Provider.get() is called on every injection, so each activity instance gets whatever its
    // provider yields at that time.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Fields declared by the JetstreamActionBarActivity base class are set through that class's
    // own injector.
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
