/*
 * Fills the injected members of a FamilyWifiStationActivity from bindings of the parent
 * DaggerJetstreamApplicationComponent. inject runs a private routine that sets the support and
 * framework fragment injectors, an InfoBarHelperFactory and a gRPC operation factory. Only the
 * parent is stored, so each injection gets these anew.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiStationActivitySubcomponentImpl
    implements ActivitiesModule_ContributeFamilyWifiStationActivityInjector$FamilyWifiStationActivitySubcomponent {
  /**
   * Only state kept, and every binding below is read from it during injection.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$FamilyWifiStationActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component,
      FamilyWifiStationActivity activity) {
    this.component = component;
  }

  private FamilyWifiStationActivity injectFamilyWifiStationActivity(
      FamilyWifiStationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    // Created locally by the method below, while the support injector above is shared from the
    // parent.
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }

  /**
   * Builds a new factory on every call from two fields of the parent.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  /**
   * An empty first map means all framework fragment lookups use the parent's string-keyed factory
   * map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * The instance returned by the private routine is discarded, because it is the same activity
   * passed in.
   */
  @Override
  public void inject(FamilyWifiStationActivity activity) {
    injectFamilyWifiStationActivity(activity);
  }
}
