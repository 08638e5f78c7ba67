/*
 * Fills the injected members of a FamilyWifiReportingActivity from bindings of the parent
 * DaggerJetstreamApplicationComponent. inject hands the activity to a private routine that sets
 * two fragment injectors, an InfoBarHelperFactory and a gRPC operation factory. Nothing is cached
 * here, so each injection fetches or builds every dependency again.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiReportingActivitySubcomponentImpl
    implements ActivitiesModule_ContributeFamilyWifiReportingActivityInjector$FamilyWifiReportingActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$FamilyWifiReportingActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component,
      FamilyWifiReportingActivity activity) {
    this.component = component;
  }

  private FamilyWifiReportingActivity injectFamilyWifiReportingActivity(
      FamilyWifiReportingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    // The support injector above is taken from the parent, but this framework injector is
    // assembled locally by the method below, so the two fragment kinds are resolved through
    // different objects.
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  /**
   * Pairs an empty first map with the parent's string-keyed factory map, so this subcomponent adds
   * no fragment bindings of its own and every lookup relies on the parent's entries.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  @Override
  public void inject(FamilyWifiReportingActivity activity) {
    injectFamilyWifiReportingActivity(activity);
  }
}
