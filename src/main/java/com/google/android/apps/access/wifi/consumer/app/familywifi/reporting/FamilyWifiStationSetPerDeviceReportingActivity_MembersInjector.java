/*
 * Performs Dagger member injection for FamilyWifiStationSetPerDeviceReportingActivity, following
 * the same pattern as the station-set screen's injector. Five providers are stored at
 * construction, and injectMembers sets the activity's fields from the top of the class hierarchy
 * downward: fragment injectors for the Dagger AppCompat base, then the info bar helper and gRPC
 * operation factories of JetstreamActionBarActivity, then the ActivityRecordDataService declared
 * on this activity. Every injectMembers call invokes get() on each provider exactly once. The
 * static injectActivityRecordDataService can set the service field on its own, without the other
 * four.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class FamilyWifiStationSetPerDeviceReportingActivity_MembersInjector
    implements MembersInjector<FamilyWifiStationSetPerDeviceReportingActivity> {
  /**
   * Provides the dispatching injector for support-library fragments.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
  /**
   * Provides the dispatching injector for framework android.app.Fragment instances, as imported
   * above.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
  /**
   * Provides the factory consumed by JetstreamActionBarActivity's info bar handling.
   */
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  /**
   * Provides the factory consumed by JetstreamActionBarActivity to build gRPC operations.
   */
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  /**
   * Provides the service whose group and station set ids the activity sets in onCreateDelegate.
   */
  public final Provider<ActivityRecordDataService> activityRecordDataServiceProvider;

  /**
   * Holds the providers unchanged; no dependency is created until injectMembers asks for it.
   */
  public FamilyWifiStationSetPerDeviceReportingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<ActivityRecordDataService> activityRecordDataServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.activityRecordDataServiceProvider = activityRecordDataServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as MembersInjector.
   */
  public static MembersInjector<FamilyWifiStationSetPerDeviceReportingActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<ActivityRecordDataService> activityRecordDataServiceProvider) {
    return new FamilyWifiStationSetPerDeviceReportingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        activityRecordDataServiceProvider);
  }

  /**
   * Order matters only in that base-class fields are filled before the subclass field; every field
   * is set before this method returns.
   */
  @Override
  public final void injectMembers(FamilyWifiStationSetPerDeviceReportingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    // The service is fetched through its provider at injection time, so its lifetime follows that
    // provider's scope.
    injectActivityRecordDataService(instance, activityRecordDataServiceProvider.get());
  }

  /**
   * Assigns the public field directly, since Dagger cannot inject private fields; passing null
   * would leave the activity without a service for onCreateDelegate to use.
   */
  public static void injectActivityRecordDataService(
      FamilyWifiStationSetPerDeviceReportingActivity instance,
      ActivityRecordDataService activityRecordDataService) {
    instance.activityRecordDataService = activityRecordDataService;
  }
}
