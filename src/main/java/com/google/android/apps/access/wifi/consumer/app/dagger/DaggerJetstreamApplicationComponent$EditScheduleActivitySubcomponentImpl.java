/*
 * Populates an EditScheduleActivity's injectable fields using objects from the application
 * component. inject applies four member injections in order: support-fragment injector,
 * framework-fragment injector, InfoBarHelperFactory, then the gRPC operation factory. With only
 * the component held as state, the framework injector and the info-bar factory are created anew
 * for every inject call, while the providers behind them remain the component's.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EditScheduleActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditScheduleActivitySubcomponentImpl implements ActivitiesModule_ContributeEditScheduleActivityInjector$EditScheduleActivitySubcomponent {
  /**
   * Every dependency supplied to the activity is fetched through this reference.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditScheduleActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, EditScheduleActivity activity) {
    this.component = component;
  }

  /**
   * Returns a freshly built injector whose class-keyed map is empty, leaving the component's
   * string-keyed provider map as the only way framework fragments are matched.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * Builds a new factory each call around the component's shared group and feedback-helper
   * providers.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {

    return new InfoBarHelperFactory(
        component.providesGroupProvider,
        component.providesFeedbackHelperProvider);
  }

  @Override
  public void inject(EditScheduleActivity activity) {
    injectEditScheduleActivity(activity);
  }

  /**
   * Fills the DaggerAppCompatActivity fields first, then those of JetstreamActionBarActivity, and
   * returns the instance it received.
   */
  private EditScheduleActivity injectEditScheduleActivity(EditScheduleActivity instance) {
    // Reuses the component's support-fragment injector instead of building one here.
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
