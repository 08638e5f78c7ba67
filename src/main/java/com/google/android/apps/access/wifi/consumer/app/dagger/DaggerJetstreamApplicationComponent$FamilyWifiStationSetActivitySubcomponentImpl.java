/*
 * Injects a FamilyWifiStationSetActivity with the same four values the station-list activity
 * receives, all drawn from or built over the shared DaggerJetstreamApplicationComponent. The
 * public inject method defers to a private helper that writes the fields in a fixed sequence:
 * support-fragment injector, framework-fragment injector, info-bar factory, gRPC operation
 * factory. Nothing is cached between calls, so each injection gets its own framework injector and
 * info-bar factory.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationSetActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiStationSetActivitySubcomponentImpl
  implements ActivitiesModule_ContributeFamilyWifiStationSetActivityInjector$FamilyWifiStationSetActivitySubcomponent
{
  /**
   * Held so every getter below can reach shared providers; the activity passed to the constructor
   * is not kept.
   */
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$FamilyWifiStationSetActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, FamilyWifiStationSetActivity activity)
  {
    this.component = component;
  }
  
  private FamilyWifiStationSetActivity injectFamilyWifiStationSetActivity(FamilyWifiStationSetActivity instance)
  {
    // Taken from the component, unlike the framework-fragment injector on the next line, which
    // this class builds itself.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
    return instance;
  }
  
  @Override
  public void inject(FamilyWifiStationSetActivity activity)
  {
    injectFamilyWifiStationSetActivity(activity);
  }
  
  /**
   * The empty ImmutableMap means no class-keyed factories; lookups can only succeed through the
   * component's string-keyed map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // A fresh factory per injection, handed the component's provider fields rather than values
    // obtained from them.
    return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
  }
}
