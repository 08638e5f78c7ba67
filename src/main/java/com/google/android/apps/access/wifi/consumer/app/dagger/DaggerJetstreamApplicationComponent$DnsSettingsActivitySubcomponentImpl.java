/*
 * Populates a DnsSettingsActivity from the application component. inject defers to a private
 * routine that sets the base activity's two fragment injectors and then the action-bar activity's
 * info-bar helper factory and gRPC operation factory. Finally it sets the DNS activity's own
 * account field. Each step works down the class hierarchy from base type to the concrete activity.
 * The framework dispatcher and info-bar factory are built fresh per call, while the account and
 * the rest come from the stored component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.DnsSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.DnsSettingsActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$DnsSettingsActivitySubcomponentImpl
    implements ActivitiesModule_ContributeDnsSettingsActivityInjector$DnsSettingsActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$DnsSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component,
      com.google.android.apps.access.wifi.consumer.app.DnsSettingsActivity activity) {
    this.component = component;
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Returns a new dispatcher each time, combining an empty class-keyed map with the component's
    // string-keyed injector factory map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Takes the component's provider fields directly, so every factory created here shares the
    // same providers.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  @Override
  public final void inject(DnsSettingsActivity activity) {
    injectDnsSettingsActivity(activity);
  }

  private DnsSettingsActivity injectDnsSettingsActivity(DnsSettingsActivity instance) {
    // The support-fragment injector is obtained from the component, while the framework one is
    // built by the local helper.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    // Set last because this field belongs to the concrete activity, after all inherited fields are
    // done.
    DnsSettingsActivity_MembersInjector.injectAccount(instance, component.getAccount());
    return instance;
  }
}
