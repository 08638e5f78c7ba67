/*
 * Fills the injected fields of an AdvancedSettingsActivity from five providers. injectMembers
 * works down the class hierarchy. It passes the support and framework fragment dispatchers to
 * DaggerAppCompatActivity_MembersInjector, then the info bar helper factory and gRPC operation
 * factory to JetstreamActionBarActivity_MembersInjector. Last, it sets the activity's own
 * usageRetrievalHelper field through the public static injectUsageRetrievalHelper. Every provider
 * is read once per injectMembers call, so the values the activity gets come from the bindings that
 * are current when it is injected, not when this injector was made.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class AdvancedSettingsActivity_MembersInjector
    implements MembersInjector<AdvancedSettingsActivity> {

  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory>
      grpcOperationFactoryProvider;

  /**
   * The one dependency in this injector that belongs to AdvancedSettingsActivity and not to a
   * superclass. It is written straight to the activity's field.
   */
  public final Provider<UsageRetrievalHelper> usageRetrievalHelperProvider;

  public AdvancedSettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory>
      infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory>
      grpcOperationFactoryProvider, Provider<UsageRetrievalHelper> usageRetrievalHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.usageRetrievalHelperProvider = usageRetrievalHelperProvider;
  }

  public static MembersInjector<AdvancedSettingsActivity> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory>
      infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory>
      grpcOperationFactoryProvider, Provider<UsageRetrievalHelper>
      usageRetrievalHelperProvider) {
    // Only wraps the five providers in a new injector. No provider is queried until injectMembers
    // runs.
    return new AdvancedSettingsActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider, usageRetrievalHelperProvider);
  }

  @Override
  public final void injectMembers(AdvancedSettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
        frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance,
        infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance,
        grpcOperationFactoryProvider.get());
    // Runs after all inherited fields are set, so by this point the activity already holds its
    // fragment dispatchers and Jetstream factories alongside usageRetrievalHelper.
    injectUsageRetrievalHelper(instance, usageRetrievalHelperProvider.get());
  }

  /**
   * A plain field assignment that any caller can use to set the helper without a provider. It does
   * no null check, so a null argument leaves the field null.
   */
  public static void injectUsageRetrievalHelper(AdvancedSettingsActivity instance,
      UsageRetrievalHelper usageRetrievalHelper) {
    instance.usageRetrievalHelper = usageRetrievalHelper;
  }
}
