/*
 * Fills the dependency fields of an AccessPointDetailsActivity using objects held by the shared
 * application component. inject delegates to injectAccessPointDetailsActivity, which sets four
 * fields in turn: a support fragment injector from the component, then a framework fragment
 * injector and an InfoBarHelperFactory that this class's helpers build fresh on each call, then
 * the component's gRPC operation factory. Apart from the component reference, the subcomponent
 * keeps no state.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$AccessPointDetailsActivitySubcomponentImpl
    implements ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent {
  DaggerJetstreamApplicationComponent$AccessPointDetailsActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, AccessPointDetailsActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(final AccessPointDetailsActivity activity) {
    injectAccessPointDetailsActivity(activity);
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Builds a new dispatcher on every call; the first, class-keyed map is empty, so fragment
    // injector factories can only be found through the component's string-keyed map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Passes two component fields directly, so each call creates a new factory around the same
    // shared objects.
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private AccessPointDetailsActivity injectAccessPointDetailsActivity(
      AccessPointDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    // Returns the same instance it was given, now with all four fields set.
    return instance;
  }

  public final DaggerJetstreamApplicationComponent component;
}
