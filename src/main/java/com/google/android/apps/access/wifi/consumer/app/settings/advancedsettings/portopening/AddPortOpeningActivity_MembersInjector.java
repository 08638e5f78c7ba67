/*
 * Fills the dependency fields of an AddPortOpeningActivity from six Dagger providers. The
 * providers are captured once, through the constructor or the static create factory, and kept in
 * public final fields. Each injectMembers call then pulls one value from every provider and hands
 * it to a setter. Four of the six values go to static setters on the DaggerAppCompatActivity and
 * JetstreamActionBarActivity injectors. The last two are written straight into the activity's
 * usageManager and usageRetrievalHelper fields by this class's own static methods.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class AddPortOpeningActivity_MembersInjector implements MembersInjector<AddPortOpeningActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call makes a fresh get() on
   * each one; whether that returns a shared object or a new one depends on the provider's binding.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public final Provider<UsageManager> usageManagerProvider;

  public final Provider<UsageRetrievalHelper> usageRetrievalHelperProvider;

  public AddPortOpeningActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<UsageManager> usageManagerProvider,
      Provider<UsageRetrievalHelper> usageRetrievalHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.usageManagerProvider = usageManagerProvider;
    this.usageRetrievalHelperProvider = usageRetrievalHelperProvider;
  }

  /**
   * Returns the injector typed only as the MembersInjector interface, forwarding every argument to
   * the constructor in the same order.
   */
  public static MembersInjector<AddPortOpeningActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<UsageManager> usageManagerProvider,
      Provider<UsageRetrievalHelper> usageRetrievalHelperProvider) {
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
    // The DaggerAppCompatActivity_MembersInjector calls and the two JetstreamActionBarActivity
    // injections run before this class's own
    // fields are set. Every get() runs at injection time, so a provider that throws stops the
    // remaining steps.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
    injectUsageManager(instance, usageManagerProvider.get());
    injectUsageRetrievalHelper(instance, usageRetrievalHelperProvider.get());
  }

  /**
   * Public and static so the usage manager can be set on an activity without building the whole
   * injector; it is a plain field write with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectUsageManager(AddPortOpeningActivity instance, UsageManager usageManager) {
    instance.usageManager = usageManager;
  }

  /**
   * Same plain field write as injectUsageManager, for the usage retrieval helper.
   */
  public static void injectUsageRetrievalHelper(AddPortOpeningActivity instance,
      UsageRetrievalHelper usageRetrievalHelper) {
    instance.usageRetrievalHelper = usageRetrievalHelper;
  }
}
