/*
 * Injects an EditStationSetActivity using dependencies held by the application component. The
 * inject method runs four member injections in order: the component's support-fragment injector, a
 * locally built framework-fragment injector, a new InfoBarHelperFactory, and the component's gRPC
 * operation factory. Holding only the component, this class rebuilds the framework injector and
 * the info-bar factory on each inject call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EditStationSetActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditStationSetActivitySubcomponentImpl implements ActivitiesModule_ContributeEditStationSetActivityInjector$EditStationSetActivitySubcomponent {
  /**
   * Every value handed to the activity is read through this component.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditStationSetActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, EditStationSetActivity activity) {
    this.component = component;
  }

  /**
   * A new injector per call, made from an empty class-keyed map and the component's string-keyed
   * provider map, so framework fragments resolve only through string keys.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * Creates a new factory each time around the two provider fields the component shares.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {

    return new InfoBarHelperFactory(
        component.providesGroupProvider,
        component.providesFeedbackHelperProvider);
  }

  @Override
  public void inject(EditStationSetActivity activity) {
    injectEditStationSetActivity(activity);
  }

  /**
   * Writes the DaggerAppCompatActivity fields ahead of the JetstreamActionBarActivity fields and
   * returns the given instance.
   */
  private EditStationSetActivity injectEditStationSetActivity(EditStationSetActivity instance) {
    // The component supplies this injector; the framework one is built here instead.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
