/*
 * Fills the injectable fields of a DeviceModeSettingActivity from the application component.
 * inject hands off to a private routine that sets four fields in class-hierarchy order: the two
 * fragment injectors of the base activity first, then the info-bar helper factory and gRPC
 * operation factory of the action-bar activity. Objects with no scope here are built afresh on
 * each call. Everything else is read from the shared component, which is the only state this class
 * keeps.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.DeviceModeSettingActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$DeviceModeSettingActivitySubcomponentImpl
    implements ActivitiesModule_ContributeDeviceModeSettingActivityInjector$DeviceModeSettingActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$DeviceModeSettingActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component,
      com.google.android.apps.access.wifi.consumer.app.DeviceModeSettingActivity activity) {
    this.component = component;
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Builds a new framework-fragment dispatcher on each call, passing an empty map as the
    // class-keyed argument and the component's string-keyed factory map as the second.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Receives the component's provider fields themselves, not values taken from them, so every
    // injection gets its own factory over the same providers.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  @Override
  public final void inject(DeviceModeSettingActivity activity) {
    injectDeviceModeSettingActivity(activity);
  }

  private DeviceModeSettingActivity injectDeviceModeSettingActivity(DeviceModeSettingActivity instance) {
    // The support-fragment injector is taken from the component, while the framework one on the
    // next line is built locally.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
