/*
 * Injects an AddPortForwardingActivity with the same four fields as the AccessPointDetailsActivity
 * subcomponent and nothing of its own: support and framework fragment injectors, an
 * InfoBarHelperFactory and the gRPC operation factory. inject hands the activity to
 * injectAddPortForwardingActivity, which sets these fields in that order. The framework fragment
 * injector and the factory are built fresh on each call, and the other two come from the
 * component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AddPortForwardingActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$AddPortForwardingActivitySubcomponentImpl
    implements ActivitiesModule_ContributeAddPortForwardingActivityInjector$AddPortForwardingActivitySubcomponent {
  DaggerJetstreamApplicationComponent$AddPortForwardingActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, AddPortForwardingActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(final AddPortForwardingActivity activity) {
    injectAddPortForwardingActivity(activity);
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // With an empty class-keyed map, fragment lookup depends wholly on the component's
    // string-keyed map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Each call wraps the same two component fields in a new factory.
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private AddPortForwardingActivity injectAddPortForwardingActivity(
      AddPortForwardingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    // Returns the argument unchanged apart from its four injected fields.
    return instance;
  }

  public final DaggerJetstreamApplicationComponent component;
}
