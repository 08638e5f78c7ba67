/*
 * Fills the inherited injected fields of a ClientDetailsActivity. The injector stores four
 * providers. Each injectMembers call takes one value from every provider and passes it to the
 * static setters of the superclass injectors. The support and framework fragment dispatchers go
 * through DaggerAppCompatActivity_MembersInjector. Next, the info bar helper factory and gRPC
 * operation factory go through JetstreamActionBarActivity_MembersInjector. This injector assigns
 * no field declared by ClientDetailsActivity itself.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class ClientDetailsActivity_MembersInjector
    implements MembersInjector<ClientDetailsActivity> {

  /**
   * Support-library fragment dispatcher. get() runs once per injectMembers, so an unscoped binding
   * yields a separate instance for each activity.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory>
      grpcOperationFactoryProvider;

  public ClientDetailsActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory>
      infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory>
      grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Has the same effect as the constructor. No provider is queried, so creating the injector
   * builds no dependencies.
   */
  public static MembersInjector<ClientDetailsActivity> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory>
      infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory>
      grpcOperationFactoryProvider) {
    return new ClientDetailsActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(ClientDetailsActivity instance) {
    // Each value is fetched just before it is assigned. The setters follow the class hierarchy,
    // with the DaggerAppCompatActivity fields first and the JetstreamActionBarActivity fields
    // after.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
        frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance,
        infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance,
        grpcOperationFactoryProvider.get());
  }
}
