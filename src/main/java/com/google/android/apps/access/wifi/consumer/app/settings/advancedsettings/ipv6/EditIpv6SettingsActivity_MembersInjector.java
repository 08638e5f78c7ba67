/*
 * Fills the injected fields of EditIpv6SettingsActivity from five providers. injectMembers first
 * sets the two fragment injectors and the info-bar and gRPC factories through the superclass
 * injectors, then assigns the Ipv6Helper. Each call takes a new get() from every provider.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class EditIpv6SettingsActivity_MembersInjector
    implements MembersInjector<EditIpv6SettingsActivity> {
  /**
   * Providers are stored as given and read only when injectMembers runs, so separate injections
   * may receive different instances if a provider does not cache.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  public final Provider<Ipv6Helper> ipv6HelperProvider;

  public EditIpv6SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<Ipv6Helper> ipv6HelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.ipv6HelperProvider = ipv6HelperProvider;
  }

  /**
   * Static entry point that wraps the same five providers in a new injector.
   */
  public static MembersInjector<EditIpv6SettingsActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<Ipv6Helper> ipv6HelperProvider) {
    return new EditIpv6SettingsActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider, ipv6HelperProvider);
  }

  @Override
  public final void injectMembers(EditIpv6SettingsActivity instance) {
    // Superclass fields are filled before this class's own field, in the same order on every call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance,
        infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance,
        grpcOperationFactoryProvider.get());
    injectIpv6Helper(instance, ipv6HelperProvider.get());
  }

  /**
   * Assigns the helper straight into the activity's public field, and can be called alone to set
   * only the helper.
   */
  public static void injectIpv6Helper(
      EditIpv6SettingsActivity instance, Ipv6Helper ipv6Helper) {
    instance.ipv6Helper = ipv6Helper;
  }
}
