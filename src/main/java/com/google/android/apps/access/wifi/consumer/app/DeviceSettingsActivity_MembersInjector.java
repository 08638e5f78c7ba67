/*
 * Dagger members injector for DeviceSettingsActivity, holding one provider per injected field.
 * injectMembers takes one value from each provider on every call and hands it to the injection
 * helpers of DaggerAppCompatActivity first, then JetstreamActionBarActivity. The static create
 * method does the same thing as the constructor.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class DeviceSettingsActivity_MembersInjector
    implements MembersInjector<DeviceSettingsActivity> {
  /**
   * Supplies the injector for support-library fragments; android.app.Fragment in the next field is
   * the framework type.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public DeviceSettingsActivity_MembersInjector(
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
   * Factory entry point; it only wraps the four providers in a new injector without calling any of
   * them.
   */
  public static MembersInjector<DeviceSettingsActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new DeviceSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(DeviceSettingsActivity instance) {
    // The DaggerAppCompatActivity fields are set before the JetstreamActionBarActivity fields, and
    // each provider's get runs once per injectMembers call.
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
