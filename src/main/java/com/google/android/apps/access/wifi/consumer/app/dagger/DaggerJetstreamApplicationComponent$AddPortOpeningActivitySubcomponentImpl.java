/*
 * Fills an AddPortOpeningActivity's fields from the shared application component.
 * injectAddPortOpeningActivity sets six fields in order: support and framework fragment injectors,
 * an InfoBarHelperFactory and the gRPC operation factory, then a usage manager and a usage
 * retrieval helper through AddPortOpeningActivity's own members injector. Only the framework
 * injector and the factory are constructed here, anew on every injection; the rest are read from
 * component getters.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$AddPortOpeningActivitySubcomponentImpl
    implements ActivitiesModule_ContributeAddPortOpeningActivityInjector$AddPortOpeningActivitySubcomponent {
  DaggerJetstreamApplicationComponent$AddPortOpeningActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, AddPortOpeningActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(final AddPortOpeningActivity activity) {
    injectAddPortOpeningActivity(activity);
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // The class-keyed map passed first is empty, so fragments resolve only through the component's
    // string-keyed factories.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Creates a new factory on each call, holding the component's group and feedback helper
    // fields.
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private AddPortOpeningActivity injectAddPortOpeningActivity(AddPortOpeningActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    // The two usage-related fields are set last, after the base and action-bar members.
    AddPortOpeningActivity_MembersInjector.injectUsageManager(
        instance, component.getUsageManager());
    AddPortOpeningActivity_MembersInjector.injectUsageRetrievalHelper(
        instance, component.getUsageRetrievalHelper());
    // Returns the same activity instance.
    return instance;
  }

  public final DaggerJetstreamApplicationComponent component;
}
