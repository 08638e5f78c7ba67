/*
 * Fills the injected fields of an EditLanSettingsActivity from four javax.inject providers. The
 * providers are captured once, either through create or the constructor, and kept in final fields.
 * Each injectMembers call then pulls a fresh value from each provider and passes it to a static
 * setter on another injector class. The two fragment injectors are set first, then the info bar
 * helper factory, then the gRPC operation factory.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class EditLanSettingsActivity_MembersInjector implements MembersInjector<EditLanSettingsActivity> {
  /**
   * Supplies the dispatching injector for support-library fragments. It is read once per
   * injectMembers call.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
  /**
   * Supplies the InfoBarHelperFactory that injectMembers passes to
   * JetstreamActionBarActivity_MembersInjector.
   */
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector does not
   * build any dependency.
   */
  public EditLanSettingsActivity_MembersInjector(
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
   * Static factory that returns a new injector wrapping the same four providers, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EditLanSettingsActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new EditLanSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  /**
   * The instance must be non-null, since each static setter is handed it directly; a provider that
   * throws stops injection partway, leaving later fields unset.
   */
  @Override
  public final void injectMembers(EditLanSettingsActivity instance) {
    // Each provider's get() is called once per injectMembers call. The two fragment-injector
    // values go through DaggerAppCompatActivity_MembersInjector, and the other two through
    // JetstreamActionBarActivity's own injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
