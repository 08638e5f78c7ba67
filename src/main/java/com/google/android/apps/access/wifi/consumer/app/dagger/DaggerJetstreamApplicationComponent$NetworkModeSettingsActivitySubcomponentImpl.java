/*
 * Injects a NetworkModeSettingsActivity with the fields of its base activity classes, taking every
 * dependency from the shared application component. inject hands off to
 * injectNetworkModeSettingsActivity. On each call, the helpers here build a new framework-fragment
 * injector and a new InfoBarHelperFactory. The support-fragment injector and the gRPC operation
 * factory come from component getters.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.NetworkModeSettingsActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$NetworkModeSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeNetworkModeSettingsActivityInjector$NetworkModeSettingsActivitySubcomponent {
  /**
   * Parent component that owns every provider and getter used below; it is the only state this
   * object keeps.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$NetworkModeSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, NetworkModeSettingsActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(NetworkModeSettingsActivity instance) {
    injectNetworkModeSettingsActivity(instance);
  }

  /**
   * Builds a new injector on every call from an empty class-keyed map plus the component's
   * string-keyed map of injector factory providers, so any framework fragment binding must come
   * from that string-keyed map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private NetworkModeSettingsActivity injectNetworkModeSettingsActivity(NetworkModeSettingsActivity instance) {
    // Members of the Dagger base activity are set before those of JetstreamActionBarActivity;
    // support fragments get the component's shared injector, while framework fragments get the one
    // built locally.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
