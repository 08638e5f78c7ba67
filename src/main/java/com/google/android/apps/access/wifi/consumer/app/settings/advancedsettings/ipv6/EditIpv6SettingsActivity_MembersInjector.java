package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation.Factory;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Sets the activity's injected fields from providers: the base activity's fields first, then
 * ipv6Helper.
 */
public final class EditIpv6SettingsActivity_MembersInjector
    implements dsu<EditIpv6SettingsActivity> {
  public final epu<dsy<ky>> supportFragmentInjectorProvider;
  public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<Factory> grpcOperationFactoryProvider;
  public final epu<Ipv6Helper> ipv6HelperProvider;

  public EditIpv6SettingsActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<Factory> grpcOperationFactoryProvider,
      epu<Ipv6Helper> ipv6HelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.ipv6HelperProvider = ipv6HelperProvider;
  }

  /**
   * The providers are stored here and read only when injectMembers runs.
   */
  public static dsu<EditIpv6SettingsActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<Factory> grpcOperationFactoryProvider,
      epu<Ipv6Helper> ipv6HelperProvider) {
    return new EditIpv6SettingsActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider, ipv6HelperProvider);
  }

  @Override
  public final void injectMembers(EditIpv6SettingsActivity instance) {
    // Each provider is read once per injectMembers call, so every injected activity gets whatever
    // instance its provider returns at that moment.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance,
        infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance,
        grpcOperationFactoryProvider.get());
    injectIpv6Helper(instance, ipv6HelperProvider.get());
  }

  /**
   * Static so the field can be assigned without building an injector.
   */
  public static void injectIpv6Helper(
      EditIpv6SettingsActivity instance, Ipv6Helper ipv6Helper) {
    instance.ipv6Helper = ipv6Helper;
  }
}
