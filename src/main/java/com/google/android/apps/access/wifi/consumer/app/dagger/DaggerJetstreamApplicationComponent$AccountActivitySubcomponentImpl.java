/*
 * Injects an AccountActivity with helpers drawn from the shared application component.
 * injectAccountActivity sets six fields in order: support and framework fragment injectors, an
 * InfoBarHelperFactory, the gRPC operation factory, the analytics service and an
 * AccessPointsLimitChecker. The framework fragment injector, the InfoBarHelperFactory and the
 * limit checker are created anew on each injection, while the rest come from component getters.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AccountActivity;
import com.google.android.apps.access.wifi.consumer.app.AccountActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$AccountActivitySubcomponentImpl
    implements ActivitiesModule_ContributeAccountActivityInjector$AccountActivitySubcomponent {

  DaggerJetstreamApplicationComponent$AccountActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, AccountActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(final AccountActivity activity) {
    injectAccountActivity(activity);
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // The empty first map leaves lookups to the component's string-keyed map of injector
    // factories.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Creates a new factory on each call, wrapping the same two component fields.
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private AccessPointsLimitChecker getAccessPointsLimitChecker() {
    // Builds a new checker from the component's group list manager and the value of
    // getNamedString3, both fetched at the moment of injection.
    return AccessPointsLimitChecker_Factory.newInstance(
        component.getGroupListManager(), component.getNamedString3());
  }

  private AccountActivity injectAccountActivity(AccountActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    // The two AccountActivity-specific fields are set last, after the members it shares with the
    // other action-bar activities.
    AccountActivity_MembersInjector.injectAnalyticsService(
        instance, component.getAnalyticsService());
    AccountActivity_MembersInjector.injectAccessPointsLimitChecker(
        instance, getAccessPointsLimitChecker());
    // Returns the argument itself; inject ignores this return value.
    return instance;
  }

  public final DaggerJetstreamApplicationComponent component;
}
