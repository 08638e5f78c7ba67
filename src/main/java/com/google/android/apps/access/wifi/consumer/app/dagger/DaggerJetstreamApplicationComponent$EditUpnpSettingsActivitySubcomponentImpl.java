/*
 * Fills an EditUpnpSettingsActivity's injectable fields from the application component. inject
 * performs four writes in order: support-fragment injector, framework-fragment injector,
 * InfoBarHelperFactory and gRPC operation factory. Only the component is stored, so the framework
 * injector and info-bar factory are new objects on every inject call, while the providers they
 * wrap are the component's shared fields.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.EditUpnpSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditUpnpSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeEditUpnpSettingsActivity$EditUpnpSettingsActivitySubcomponent {
  /**
   * Source of all dependencies given to the activity.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditUpnpSettingsActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, EditUpnpSettingsActivity activity) {
    this.component = component;
  }

  /**
   * Builds a new injector on every call with an empty class-keyed map and the component's
   * string-keyed map, so framework fragments are matched only through string-keyed entries.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * The factory is new per call; the group and feedback-helper providers are shared with the
   * component.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {

    return new InfoBarHelperFactory(
        component.providesGroupProvider,
        component.providesFeedbackHelperProvider);
  }

  @Override
  public void inject(EditUpnpSettingsActivity activity) {
    injectEditUpnpSettingsActivity(activity);
  }

  /**
   * Sets the DaggerAppCompatActivity fields first, then those of JetstreamActionBarActivity, and
   * returns the same instance it was given.
   */
  private EditUpnpSettingsActivity injectEditUpnpSettingsActivity(EditUpnpSettingsActivity instance) {
    // Uses the component's support-fragment injector rather than a locally built one.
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
