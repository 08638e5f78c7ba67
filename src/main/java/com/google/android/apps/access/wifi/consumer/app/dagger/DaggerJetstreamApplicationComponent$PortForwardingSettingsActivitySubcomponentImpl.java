/*
 * Injects a PortForwardingSettingsActivity with only the members of its Dagger and
 * JetstreamActionBarActivity base classes. inject forwards to
 * injectPortForwardingSettingsActivity. The support-fragment injector and gRPC operation factory
 * come from component getters. A new framework-fragment injector and InfoBarHelperFactory are
 * built locally on every injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.PortForwardingSettingsActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$PortForwardingSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributePortForwardingSettingsActivityInjector$PortForwardingSettingsActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$PortForwardingSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, PortForwardingSettingsActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(PortForwardingSettingsActivity instance) {
    injectPortForwardingSettingsActivity(instance);
  }

  /**
   * New injector per call, made from an empty class-keyed map and the component's string-keyed map
   * of injector factory providers; framework fragment bindings therefore come only from that
   * string-keyed map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // A new factory each call, holding the component's group and feedback-helper providers
    // themselves.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private PortForwardingSettingsActivity injectPortForwardingSettingsActivity(PortForwardingSettingsActivity instance) {
    // The Dagger base activity's two fragment injectors are set before the
    // JetstreamActionBarActivity members; support fragments get the component's shared injector,
    // framework fragments the locally built one.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
