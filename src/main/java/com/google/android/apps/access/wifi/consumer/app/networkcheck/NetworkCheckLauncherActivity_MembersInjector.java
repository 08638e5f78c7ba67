/*
 * Dagger members injector for NetworkCheckLauncherActivity. It holds four providers, and
 * injectMembers takes one instance from each provider and passes it to a static helper of the
 * matching injector: two go to DaggerAppCompatActivity_MembersInjector and two to
 * JetstreamActionBarActivity_MembersInjector. Each injectMembers call runs the providers' get
 * methods again, so each activity gets whatever its providers return at that moment. The class
 * injects nothing that NetworkCheckLauncherActivity itself declares.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class NetworkCheckLauncherActivity_MembersInjector
        implements MembersInjector<NetworkCheckLauncherActivity> {

  /**
   * The support library and framework Fragment types each need their own
   * DispatchingAndroidInjector, so there are two separate providers.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory>
      grpcOperationFactoryProvider;

  public NetworkCheckLauncherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NetworkCheckLauncherActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new NetworkCheckLauncherActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public void injectMembers(NetworkCheckLauncherActivity instance) {
    // The fragment injectors are set first and the Jetstream action bar fields second, following
    // the class hierarchy from base upward.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
        supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
        frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance,
        infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance,
        grpcOperationFactoryProvider.get());
  }
}
