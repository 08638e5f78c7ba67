/*
 * Dagger members injector for ShowPasswordActivity. It keeps one Provider per dependency and, in
 * injectMembers, calls get() on each, passing the values to the static injection helpers of the
 * activity's superclasses: first the support and framework fragment injectors, then the
 * InfoBarHelperFactory and the JetstreamGrpcOperation$Factory.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class ShowPasswordActivity_MembersInjector
    implements MembersInjector<ShowPasswordActivity> {
  /**
   * Providers are stored unresolved; get() is called only inside injectMembers, so every injection
   * asks each provider again.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;
  public final Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory>
      grpcOperationFactoryProvider;

  public ShowPasswordActivity_MembersInjector(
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
   * Static factory equivalent to the constructor, with the same parameter order.
   */
  public static MembersInjector<ShowPasswordActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new ShowPasswordActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public void injectMembers(ShowPasswordActivity instance) {
    // Fills the fields of the Dagger activity base first, then those declared by
    // JetstreamActionBarActivity.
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
