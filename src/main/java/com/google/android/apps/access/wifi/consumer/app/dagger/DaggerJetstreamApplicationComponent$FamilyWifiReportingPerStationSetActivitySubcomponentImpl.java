/*
 * Fills the injected members of a FamilyWifiReportingPerStationSetActivity from bindings of the
 * parent DaggerJetstreamApplicationComponent. inject runs a private routine that sets, in order,
 * the support and framework fragment injectors, an InfoBarHelperFactory, a gRPC operation factory
 * and finally an ActivityRecordDataService. Only the parent component is kept, so each injection
 * fetches or builds these dependencies again.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingPerStationSetActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingPerStationSetActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiReportingPerStationSetActivitySubcomponentImpl
    implements ActivitiesModule_ContributeFamilyWifiReportingPerStationSetActivityInjector$FamilyWifiReportingPerStationSetActivitySubcomponent {
  /**
   * The only state held, and every binding below is read from this parent at injection time.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$FamilyWifiReportingPerStationSetActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component,
      FamilyWifiReportingPerStationSetActivity activity) {
    this.component = component;
  }

  private FamilyWifiReportingPerStationSetActivity injectFamilyWifiReportingPerStationSetActivity(
      FamilyWifiReportingPerStationSetActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    // Assembled locally by the method below rather than taken from the parent like the support
    // injector above.
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    // The one member this activity gets beyond those set through the other injectors, and it is
    // set last, after all of them are in place.
    FamilyWifiReportingPerStationSetActivity_MembersInjector
        .injectActivityRecordDataService(instance, getActivityRecordDataService());
    return instance;
  }

  /**
   * A new factory is built for each injection from two fields of the parent, so no instance is
   * shared between activities.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  /**
   * Pairs an empty first map with the parent's string-keyed factory map, so fragment lookups
   * depend entirely on the parent's entries.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * Returns a new service for every injection rather than keeping one in this subcomponent.
   */
  private ActivityRecordDataService getActivityRecordDataService() {
    // Resources are read from the component at call time, and the cache comes from its typed
    // provider.
    return ActivityRecordDataService_Factory.newInstance(
        component.getResources(),
        component.provideActivityRecordCacheServiceProvider.get());
  }

  @Override
  public void inject(FamilyWifiReportingPerStationSetActivity activity) {
    injectFamilyWifiReportingPerStationSetActivity(activity);
  }
}
