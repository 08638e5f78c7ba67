package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleListActivity;

import unnamed.DispatchingInjector;
import unnamed.DispatchingInjectorFactory;
import unnamed.ImmutableCategoryMap;
import unnamed.InjectionUtils;

/**
 * Injects FamilyWifiScheduleListActivity; every dependency comes from the parent component or is
 * built afresh per call.
 */
final class DaggerJetstreamApplicationComponent$FamilyWifiScheduleListActivitySubcomponentImpl
    implements ActivitiesModule_ContributeFamilyWifiScheduleListActivityInjector$FamilyWifiScheduleListActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$FamilyWifiScheduleListActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component,
      FamilyWifiScheduleListActivity activity) {
    // The activity parameter is dropped; inject supplies the instance to fill.
    this.component = component;
  }

  private FamilyWifiScheduleListActivity injectFamilyWifiScheduleListActivity(
      FamilyWifiScheduleListActivity instance) {
    InjectionUtils.inject(instance, component.getDispatchingAndroidInjectorOfFragment());
    // This local fragment injector is a new object each time and holds no entries of its own.
    InjectionUtils.injectFragments(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // The helper factory receives providers, not resolved values, and is recreated per injection.
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private DispatchingInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingInjectorFactory.create(
        ImmutableCategoryMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  @Override
  public void inject(FamilyWifiScheduleListActivity activity) {
    injectFamilyWifiScheduleListActivity(activity);
  }
}
