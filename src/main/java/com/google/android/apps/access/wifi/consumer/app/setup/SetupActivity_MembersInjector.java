/*
 * Dagger members injector for SetupActivity: it holds six Providers and, in injectMembers, pulls
 * one value from each and stores it into the activity. Four values go to superclass fields through
 * those classes' own injectors. The last two are written straight into SetupActivity's fields by
 * the public static helpers here, which need no injector instance. Instances come from create or
 * the constructor and keep their providers for repeated injections.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.setup.flow.SetupFlowFactory;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class SetupActivity_MembersInjector implements MembersInjector<SetupActivity> {
  /**
   * Providers are held rather than their values, so each injectMembers call fetches values anew
   * through get(); whether those are new objects depends on each provider's scope.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public final Provider<SetupFlowFactory> setupFlowFactoryProvider;

  public final Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider;

  public SetupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<SetupFlowFactory> setupFlowFactoryProvider,
      Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.setupFlowFactoryProvider = setupFlowFactoryProvider;
    this.accessPointsLimitCheckerProvider = accessPointsLimitCheckerProvider;
  }

  /**
   * Static factory that only forwards its six arguments, in the same order, to the constructor.
   */
  public static MembersInjector<SetupActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<SetupFlowFactory> setupFlowFactoryProvider,
      Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    return new SetupActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        setupFlowFactoryProvider,
        accessPointsLimitCheckerProvider);
  }

  @Override
  public void injectMembers(SetupActivity instance) {
    // Inherited members are set first, from the first four providers, and SetupActivity's own two
    // fields after them. The first two provider values are passed to injectSupportFragmentInjector
    // and injectFrameworkFragmentInjector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    // These two helpers assign SetupActivity's fields directly, so those fields must be visible
    // within this package.
    injectSetupFlowFactory(instance, setupFlowFactoryProvider.get());
    injectAccessPointsLimitChecker(instance, accessPointsLimitCheckerProvider.get());
  }

  /**
   * Writes a single field with no null check; it can be called on its own to set just this member
   * without running the other injections.
   */
  public static void injectSetupFlowFactory(
      SetupActivity instance, SetupFlowFactory setupFlowFactory) {
    instance.setupFlowFactory = setupFlowFactory;
  }

  public static void injectAccessPointsLimitChecker(
      SetupActivity instance, AccessPointsLimitChecker accessPointsLimitChecker) {
    instance.accessPointsLimitChecker = accessPointsLimitChecker;
  }
}
