package com.google.android.apps.access.wifi.consumer.app.setup;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.setup.flow.SetupFlowFactory;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.DispatchingInjector;
import unnamed.SupportFragment;
import unnamed.ddd;
import unnamed.dsu;
import unnamed.epu;

/**
 * Fills the injected members of a SetupActivity from six providers, calling get() on each provider
 * once per injectMembers call.
 */
public final class SetupActivity_MembersInjector implements dsu<SetupActivity> {
  public final epu<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider;

  public final epu<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public final epu<SetupFlowFactory> setupFlowFactoryProvider;

  public final epu<AccessPointsLimitChecker> accessPointsLimitCheckerProvider;

  public SetupActivity_MembersInjector(
      epu<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      epu<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<SetupFlowFactory> setupFlowFactoryProvider,
      epu<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.setupFlowFactoryProvider = setupFlowFactoryProvider;
    this.accessPointsLimitCheckerProvider = accessPointsLimitCheckerProvider;
  }

  /**
   * Same as calling the constructor; the arguments keep the same order.
   */
  public static dsu<SetupActivity> create(
      epu<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      epu<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<SetupFlowFactory> setupFlowFactoryProvider,
      epu<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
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
    // fields after them. The first two provider values are passed to ddd.a and ddd.b.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    injectSetupFlowFactory(instance, setupFlowFactoryProvider.get());
    injectAccessPointsLimitChecker(instance, accessPointsLimitCheckerProvider.get());
  }

  /**
   * Static, and writes the field directly, so setupFlowFactory must stay visible within this
   * package.
   */
  public static void injectSetupFlowFactory(
      SetupActivity instance, SetupFlowFactory setupFlowFactory) {
    instance.setupFlowFactory = setupFlowFactory;
  }

  /**
   * Static, and writes the field directly, so accessPointsLimitChecker must stay visible within
   * this package.
   */
  public static void injectAccessPointsLimitChecker(
      SetupActivity instance, AccessPointsLimitChecker accessPointsLimitChecker) {
    instance.accessPointsLimitChecker = accessPointsLimitChecker;
  }
}
