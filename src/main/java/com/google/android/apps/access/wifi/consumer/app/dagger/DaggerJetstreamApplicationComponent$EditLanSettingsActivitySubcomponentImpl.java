/*
 * Supplies an EditLanSettingsActivity with its injectable fields, drawing every dependency from
 * the application component passed in. Calling inject runs four field injections in a fixed order:
 * the support-fragment injector, the framework-fragment injector, an info-bar helper factory and
 * the gRPC operation factory. Nothing but the component reference is stored, so each inject call
 * builds new fragment-injector and factory objects.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.EditLanSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditLanSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeEditLanSettingsActivityInjector$EditLanSettingsActivitySubcomponent {
  /**
   * Every dependency handed to the activity is read through this reference.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditLanSettingsActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, EditLanSettingsActivity activity) {
    this.component = component;
  }

  /**
   * Builds a new framework Fragment injector on each call, with an empty class-keyed factory map
   * and the component's string-keyed map of injector factory providers, so lookups for framework
   * fragments rely only on the string-keyed entries.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * Each call returns a new factory, but the two providers it wraps are the component's own fields
   * and are shared with the component.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {

    return new InfoBarHelperFactory(
        component.providesGroupProvider,
        component.providesFeedbackHelperProvider);
  }

  @Override
  public void inject(EditLanSettingsActivity activity) {
    injectEditLanSettingsActivity(activity);
  }

  /**
   * Writes the two fields declared for DaggerAppCompatActivity before the two declared for
   * JetstreamActionBarActivity, then returns the same instance; inject ignores that return value.
   */
  private EditLanSettingsActivity injectEditLanSettingsActivity(EditLanSettingsActivity instance) {
    // Unlike the framework injector below, this one comes from the component rather than being
    // built here.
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
