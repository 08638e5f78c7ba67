package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Injects the members of FamilyWifiStationSetPerDeviceReportingActivity. It uses the same provider
 * set and order as the injector for the station set screen.
 */
public final class FamilyWifiStationSetPerDeviceReportingActivity_MembersInjector
    implements dsu<FamilyWifiStationSetPerDeviceReportingActivity> {
  public final epu<dsy<ky>> supportFragmentInjectorProvider;
  public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;
  public final epu<ActivityRecordDataService> activityRecordDataServiceProvider;

  public FamilyWifiStationSetPerDeviceReportingActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<ActivityRecordDataService> activityRecordDataServiceProvider) {
    // Keeps references only. No provider is called until injectMembers.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.activityRecordDataServiceProvider = activityRecordDataServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as dsu.
   */
  public static dsu<FamilyWifiStationSetPerDeviceReportingActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<ActivityRecordDataService> activityRecordDataServiceProvider) {
    return new FamilyWifiStationSetPerDeviceReportingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        activityRecordDataServiceProvider);
  }

  @Override
  public final void injectMembers(FamilyWifiStationSetPerDeviceReportingActivity instance) {
    // One get() per provider on each call. The base activity's members are injected before this
    // activity's own field.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    injectActivityRecordDataService(instance, activityRecordDataServiceProvider.get());
  }

  /**
   * Static setter for the single field this activity declares. It needs direct access to that
   * field from this package.
   */
  public static void injectActivityRecordDataService(
      FamilyWifiStationSetPerDeviceReportingActivity instance,
      ActivityRecordDataService activityRecordDataService) {
    instance.activityRecordDataService = activityRecordDataService;
  }
}
