/*
 * Fills the injected members of a FamilyWifiSetupActivity from bindings of the parent
 * DaggerJetstreamApplicationComponent. inject delegates to a private routine that sets the support
 * and framework fragment injectors, an InfoBarHelperFactory and a gRPC operation factory. Every
 * dependency is fetched from the parent or built from its fields on each injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiSetupActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiSetupActivitySubcomponentImpl
    implements ActivitiesModule_ContributeFamilyWifiSetupActivityInjector$FamilyWifiSetupActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$FamilyWifiSetupActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component,
      FamilyWifiSetupActivity activity) {
    this.component = component;
  }

  private FamilyWifiSetupActivity injectFamilyWifiSetupActivity(
      FamilyWifiSetupActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    // Built here by the method below, whereas the support injector on the previous line comes from
    // the parent.
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }

  /**
   * Each injection receives its own factory made from two fields of the parent.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  /**
   * No fragment bindings are added here, because the first map is empty, and lookups go through
   * the parent's string-keyed map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  @Override
  public void inject(FamilyWifiSetupActivity activity) {
    injectFamilyWifiSetupActivity(activity);
  }
}
