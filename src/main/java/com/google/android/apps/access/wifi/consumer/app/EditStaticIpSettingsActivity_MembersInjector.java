/*
 * Fills an EditStaticIpSettingsActivity's injected fields from the four providers this injector
 * holds. create or the constructor only stores the providers. Each injectMembers call then asks
 * every provider for a value and passes it to the static setter of the class that owns the field.
 * The activity must therefore be injected before it touches any of these four fields.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class EditStaticIpSettingsActivity_MembersInjector implements MembersInjector<EditStaticIpSettingsActivity> {
  /**
   * Supplies the injector for support-library fragments; its get() runs once per injectMembers
   * call.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for framework android.app.Fragment instances, the type imported here,
   * kept apart from the support-library fragment injector above.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  /**
   * Supplies the factory the activity uses to build its gRPC operations.
   */
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public EditStaticIpSettingsActivity_MembersInjector(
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
   * Static entry point that only wraps the four providers in a new injector; no value is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<EditStaticIpSettingsActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new EditStaticIpSettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
  }

  /**
   * Values are pulled from the providers at injection time, so whether two activities share an
   * object depends on how each provider is bound.
   */
  @Override
  public final void injectMembers(EditStaticIpSettingsActivity instance) {
	// The two fragment-injector values go to DaggerAppCompatActivity_MembersInjector first. Then the
	// info bar and gRPC factories are
	// set through the JetstreamActionBarActivity injector, which owns those fields.
	DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
	DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
	JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
	JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
  }
}
