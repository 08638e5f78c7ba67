package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Sets every injectable field of PortOpeningActivity. Each provider is read once per injectMembers
 * call, so the activity keeps whatever the provider returned at that moment.
 */
public final class PortOpeningActivity_MembersInjector implements dsu<PortOpeningActivity> {
  public final epu<dsy<ky>> supportFragmentInjectorProvider;

  public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;

  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;

  public final epu<UsageManager> usageManagerProvider;

  public final epu<UsageRetrievalHelper> usageRetrievalHelperProvider;

  public PortOpeningActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<UsageManager> usageManagerProvider,
      epu<UsageRetrievalHelper> usageRetrievalHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.usageManagerProvider = usageManagerProvider;
    this.usageRetrievalHelperProvider = usageRetrievalHelperProvider;
  }

  /**
   * Same result as calling the constructor. The six providers are stored as given and are not read
   * until injectMembers runs.
   */
  public static dsu<PortOpeningActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<UsageManager> usageManagerProvider,
      epu<UsageRetrievalHelper> usageRetrievalHelperProvider) {
    return new PortOpeningActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        usageManagerProvider,
        usageRetrievalHelperProvider);
  }

  @Override
  public void injectMembers(PortOpeningActivity instance) {
    // Inherited fields are filled first, through the shared helpers. The two fields declared on
    // PortOpeningActivity follow.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    injectUsageManager(instance, usageManagerProvider.get());
    injectUsageRetrievalHelper(instance, usageRetrievalHelperProvider.get());
  }

  /**
   * Plain field assignment. The value is stored as given, with no null check.
   */
  public static void injectUsageManager(PortOpeningActivity instance, UsageManager usageManager) {
    instance.usageManager = usageManager;
  }

  /**
   * Same pattern as injectUsageManager. The field is overwritten on every call.
   */
  public static void injectUsageRetrievalHelper(
      PortOpeningActivity instance, UsageRetrievalHelper usageRetrievalHelper) {
    instance.usageRetrievalHelper = usageRetrievalHelper;
  }
}
