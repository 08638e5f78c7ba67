/*
 * Fills the injected members of a FamilyWifiScheduleListActivity from bindings of the parent
 * DaggerJetstreamApplicationComponent. inject forwards to a private routine that sets the support
 * and framework fragment injectors, an InfoBarHelperFactory and a gRPC operation factory. No
 * dependency is cached, so repeated injections rebuild or refetch each one.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleListActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiScheduleListActivitySubcomponentImpl
    implements ActivitiesModule_ContributeFamilyWifiScheduleListActivityInjector$FamilyWifiScheduleListActivitySubcomponent {
  /**
   * Sole state, and all bindings come from this parent when inject runs.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$FamilyWifiScheduleListActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component,
      FamilyWifiScheduleListActivity activity) {
    this.component = component;
  }

  private FamilyWifiScheduleListActivity injectFamilyWifiScheduleListActivity(
      FamilyWifiScheduleListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    // Unlike the support injector, this one is built locally by the method below instead of being
    // fetched from the parent.
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }

  /**
   * Yields a fresh factory per call from two fields of the parent component.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  /**
   * The first map is empty, so framework fragment injection depends only on the parent's
   * string-keyed factory map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  @Override
  public void inject(FamilyWifiScheduleListActivity activity) {
    injectFamilyWifiScheduleListActivity(activity);
  }
}
