/*
 * Fills the injected members of a FamilyWifiScheduleActivity from bindings of the parent
 * DaggerJetstreamApplicationComponent. inject calls a private routine that sets the support and
 * framework fragment injectors, an InfoBarHelperFactory and a gRPC operation factory. Since only
 * the parent is kept, each injection obtains these again.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiScheduleActivitySubcomponentImpl
    implements ActivitiesModule_ContributeFamilyWifiScheduleActivityInjector$FamilyWifiScheduleActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$FamilyWifiScheduleActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component,
      FamilyWifiScheduleActivity activity) {
    this.component = component;
  }

  private FamilyWifiScheduleActivity injectFamilyWifiScheduleActivity(
      FamilyWifiScheduleActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    // This framework fragment injector is built locally by the method below, while the support one
    // above is shared from the parent.
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }

  /**
   * Creates a separate factory for every injection from two fields of the parent component.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  /**
   * With an empty first map, every framework fragment lookup falls to the parent's string-keyed
   * factory map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  @Override
  public void inject(FamilyWifiScheduleActivity activity) {
    injectFamilyWifiScheduleActivity(activity);
  }
}
