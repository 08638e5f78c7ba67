/*
 * Injects the dependencies of FamilyWifiReportingPerStationSetActivity from five providers
 * supplied at construction. injectMembers fills fields in a set order: first the two fragment
 * injectors of the Dagger AppCompat base, then the info bar helper factory and gRPC operation
 * factory of JetstreamActionBarActivity, and last the activity's own ActivityRecordDataService.
 * Each provider's get() is called once per injectMembers call, so whether two activities share an
 * object depends on how that provider is scoped. create and the constructor produce identical
 * injectors.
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


public final class FamilyWifiReportingPerStationSetActivity_MembersInjector
    implements MembersInjector<FamilyWifiReportingPerStationSetActivity> {
  /**
   * Supplies the injector for support-library fragments hosted by the activity.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
  /**
   * Supplies the injector for framework fragments; the type is android.app.Fragment from the
   * import, not the support Fragment on the line above.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
  /**
   * Supplies the base activity's info bar helper factory.
   */
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  /**
   * Supplies the factory the base activity uses to build gRPC operations.
   */
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  /**
   * Supplies the reporting data service that the activity hands to its page view.
   */
  public final Provider<ActivityRecordDataService> activityRecordDataServiceProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public FamilyWifiReportingPerStationSetActivity_MembersInjector(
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
   * Static factory that does the same as the constructor, typed as MembersInjector for callers.
   */
  public static MembersInjector<FamilyWifiReportingPerStationSetActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<ActivityRecordDataService> activityRecordDataServiceProvider) {
    return new FamilyWifiReportingPerStationSetActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        activityRecordDataServiceProvider);
  }

  /**
   * Base-class fields are set before the subclass field, matching the class hierarchy from
   * DaggerAppCompatActivity down to this activity.
   */
  @Override
  public final void injectMembers(FamilyWifiReportingPerStationSetActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    // A new get() here means each injected activity receives whatever instance the provider yields
    // at that moment.
    injectActivityRecordDataService(instance, activityRecordDataServiceProvider.get());
  }

  /**
   * Writes the public field directly; Dagger field injection cannot reach private fields, which is
   * why the activity declares activityRecordDataService public.
   */
  public static void injectActivityRecordDataService(
      FamilyWifiReportingPerStationSetActivity instance,
      ActivityRecordDataService activityRecordDataService) {
    instance.activityRecordDataService = activityRecordDataService;
  }
}
