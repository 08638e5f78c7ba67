package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Fills the injected fields of an AddPortOpeningActivity from six providers, calling each
 * provider's get() once per injectMembers call.
 */
public final class AddPortOpeningActivity_MembersInjector implements dsu<AddPortOpeningActivity> {
  public final epu<dsy<ky>> supportFragmentInjectorProvider;

  public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;

  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final epu<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public final epu<UsageManager> usageManagerProvider;

  public final epu<UsageRetrievalHelper> usageRetrievalHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AddPortOpeningActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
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
   * Static factory matching the constructor, with the providers in the same order.
   */
  public static dsu<AddPortOpeningActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      epu<UsageManager> usageManagerProvider,
      epu<UsageRetrievalHelper> usageRetrievalHelperProvider) {
    return new AddPortOpeningActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        usageManagerProvider,
        usageRetrievalHelperProvider);
  }

  @Override
  public final void injectMembers(AddPortOpeningActivity instance) {
    // The ddd calls and the two JetstreamActionBarActivity injections run before this class's own
    // fields are set. Every get() runs at injection time, so a provider that throws stops the
    // remaining steps.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
    injectUsageManager(instance, usageManagerProvider.get());
    injectUsageRetrievalHelper(instance, usageRetrievalHelperProvider.get());
  }

  /**
   * Static so other injectors can set this field directly; it assigns whatever it is given, null
   * included.
   */
  public static void injectUsageManager(AddPortOpeningActivity instance, UsageManager usageManager) {
    instance.usageManager = usageManager;
  }

  public static void injectUsageRetrievalHelper(AddPortOpeningActivity instance,
      UsageRetrievalHelper usageRetrievalHelper) {
    instance.usageRetrievalHelper = usageRetrievalHelper;
  }
}
