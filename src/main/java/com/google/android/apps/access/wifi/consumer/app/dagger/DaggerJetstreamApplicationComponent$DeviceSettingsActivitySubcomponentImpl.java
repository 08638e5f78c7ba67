package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import unnamed.DispatchingInjector;
import unnamed.DispatchingInjectorFactory;
import unnamed.ImmutableCategoryMap;
import unnamed.InjectionSupport;

/**
 * Injects a DeviceSettingsActivity from bindings held by the parent component.
 */
final class DaggerJetstreamApplicationComponent$DeviceSettingsActivitySubcomponentImpl
    implements ActivitiesModule_ContributeDeviceSettingsActivityInjector$DeviceSettingsActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$DeviceSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component,
      com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity activity) {
    this.component = component;
  }

  /**
   * Builds a new dispatcher on every call, from an empty first map and the component's
   * injector-factory map.
   */
  private DispatchingInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingInjectorFactory.create(ImmutableCategoryMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  @Override
  public final void inject(DeviceSettingsActivity activity) {
    injectDeviceSettingsActivity(activity);
  }

  private DeviceSettingsActivity injectDeviceSettingsActivity(DeviceSettingsActivity instance) {
    InjectionSupport.injectFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    // The android.app.Fragment slot gets the local dispatcher, and the other slot gets the
    // component's.
    InjectionSupport.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // A fresh InfoBarHelperFactory is made per injection, built from the component's group and
    // feedback providers.
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
