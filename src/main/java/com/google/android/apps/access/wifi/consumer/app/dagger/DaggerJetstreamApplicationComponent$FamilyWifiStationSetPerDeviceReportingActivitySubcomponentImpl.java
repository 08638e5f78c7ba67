/*
 * Injects the per-device reporting activity: first the same four fields every action-bar activity
 * here receives, then an ActivityRecordDataService that only this activity gets. All values are
 * obtained from the shared DaggerJetstreamApplicationComponent or built from its providers at the
 * moment of injection, and none is cached in this class. The private helper fixes the order of the
 * writes, and inject only delegates to it, so a second injection replaces every field with newly
 * built objects.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiStationSetPerDeviceReportingActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiStationSetPerDeviceReportingActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiStationSetPerDeviceReportingActivitySubcomponentImpl
  implements ActivitiesModule_ContributeFamilyWifiStationSetPerDeviceReportingActivityInjector$FamilyWifiStationSetPerDeviceReportingActivitySubcomponent
{
  /**
   * Source of every shared provider used below; it is the only field, so instances hold no
   * per-activity state.
   */
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$FamilyWifiStationSetPerDeviceReportingActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, FamilyWifiStationSetPerDeviceReportingActivity activity)
  {
    this.component = component;
  }
  
  private FamilyWifiStationSetPerDeviceReportingActivity injectFamilyWifiStationSetPerDeviceReportingActivity(FamilyWifiStationSetPerDeviceReportingActivity instance)
  {
    // The support-fragment injector is the component's; the framework one on the next line is
    // built locally with an empty class-keyed map.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
    // Written after the inherited action-bar fields; this is the one dependency that sets this
    // activity apart from the other action-bar activities in this package.
    FamilyWifiStationSetPerDeviceReportingActivity_MembersInjector.injectActivityRecordDataService(instance, getActivityRecordDataService());
    return instance;
  }
  
  @Override
  public void inject(FamilyWifiStationSetPerDeviceReportingActivity activity)
  {
    injectFamilyWifiStationSetPerDeviceReportingActivity(activity);
  }
  
  /**
   * New on each call; since the class-keyed map passed here is empty, the component's string-keyed
   * factory map is the only source of fragment injectors.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // The component's group and feedback-helper provider fields are passed without calling get, so
    // neither is resolved during this injection.
    return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
  }
  
  /**
   * Pairs the component's Resources with the cache from its provider; the cache provider is
   * consulted afresh on every injection.
   */
  private ActivityRecordDataService getActivityRecordDataService()
  {
    // A new service is made per injection. Its cache is whatever the component's provider yields
    // at that moment; the provider is typed, so it always yields an ActivityRecordCacheProvider.
    return ActivityRecordDataService_Factory.newInstance(this.component.getResources(), this.component.provideActivityRecordCacheServiceProvider.get());
  }
}
