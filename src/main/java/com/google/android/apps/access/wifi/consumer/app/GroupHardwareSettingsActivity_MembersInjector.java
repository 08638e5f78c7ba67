/*
 * Dagger members injector for GroupHardwareSettingsActivity. injectMembers takes one value from
 * each of its five providers. The first four go through the DaggerAppCompatActivity and
 * JetstreamActionBarActivity injectors, in the same order as FactoryResetActivity's injector. The
 * last, the access points limit checker, is assigned directly to a field the activity declares.
 * create and the constructor take the providers in the same order.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class GroupHardwareSettingsActivity_MembersInjector implements MembersInjector<GroupHardwareSettingsActivity> {
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
    supportFragmentInjectorProvider;
  public final Provider<DispatchingAndroidInjector<Fragment>>
    frameworkFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  /**
   * The only provider here whose value goes to a field of GroupHardwareSettingsActivity itself
   * rather than a superclass.
   */
  public final Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider;
  public GroupHardwareSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.accessPointsLimitCheckerProvider = accessPointsLimitCheckerProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<GroupHardwareSettingsActivity>
      create(
          Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
          Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
          Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
          Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
          Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    return new GroupHardwareSettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider, accessPointsLimitCheckerProvider);
  }

  @Override
  public void injectMembers(GroupHardwareSettingsActivity instance) {
    // Superclass fields are filled first, from the DaggerAppCompatActivity level down to
    // JetstreamActionBarActivity, before the activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
    // A new value is requested from the provider on each injection.
    injectAccessPointsLimitChecker(instance, accessPointsLimitCheckerProvider.get());
  }

  /**
   * Static setter that assigns the field directly and is also called from injectMembers.
   */
  public static void injectAccessPointsLimitChecker(GroupHardwareSettingsActivity instance,
      AccessPointsLimitChecker accessPointsLimitChecker) {
    instance.accessPointsLimitChecker = accessPointsLimitChecker;
  }
}
