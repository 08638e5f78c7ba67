/*
 * Injects a PlacementActivity with the members of its Dagger and JetstreamActionBarActivity base
 * classes plus an analytics service. inject delegates to injectPlacementActivity. That method
 * takes the support-fragment injector, gRPC operation factory and analytics service from component
 * getters. It builds a new framework-fragment injector and InfoBarHelperFactory on every call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.PlacementActivity;
import com.google.android.apps.access.wifi.consumer.app.PlacementActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$PlacementActivitySubcomponentImpl implements ActivitiesModule_ContributePlacementActivityInjector$PlacementActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$PlacementActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, PlacementActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(PlacementActivity instance) {
    injectPlacementActivity(instance);
  }

  /**
   * Builds a new injector each time from an empty class-keyed map and the component's string-keyed
   * map of injector factory providers, so framework fragment bindings must be present in that
   * string-keyed map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Every call makes a new factory and hands it the component's group and feedback-helper
    // providers, not values obtained from them.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private PlacementActivity injectPlacementActivity(PlacementActivity instance) {
    // Base-class members go first, support fragments using the component's shared injector and
    // framework fragments the local one; the JetstreamActionBarActivity members follow.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    // The analytics service is the one PlacementActivity member and is set last, after every
    // base-class member.
    PlacementActivity_MembersInjector.injectAnalyticsService(instance, component.getAnalyticsService());
    return instance;
  }
}
