/*
 * Supplies a DeviceSettingsActivity with its injected fields using the application component.
 * inject calls a private routine that first sets the two fragment injectors of the base activity.
 * It then sets the info-bar helper factory and gRPC operation factory of the action-bar activity,
 * following the class hierarchy downward. A fresh framework-fragment dispatcher and info-bar
 * helper factory are made for each injection, while the other values are read from the component
 * held since construction.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$DeviceSettingsActivitySubcomponentImpl
    implements ActivitiesModule_ContributeDeviceSettingsActivityInjector$DeviceSettingsActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$DeviceSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component,
      com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity activity) {
    this.component = component;
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Creates a dispatcher per call from an empty class-keyed map and the component's string-keyed
    // map of injector factories.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Passes the component's providers, not their values, so the new factory shares the
    // component's providers.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  @Override
  public final void inject(DeviceSettingsActivity activity) {
    injectDeviceSettingsActivity(activity);
  }

  private DeviceSettingsActivity injectDeviceSettingsActivity(DeviceSettingsActivity instance) {
    // The support-fragment injector is shared from the component, whereas the framework one is
    // assembled locally.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
