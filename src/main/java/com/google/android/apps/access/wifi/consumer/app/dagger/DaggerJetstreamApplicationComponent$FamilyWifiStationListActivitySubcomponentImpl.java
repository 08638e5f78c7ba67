/*
 * Fills the dependency fields of a FamilyWifiStationListActivity from the shared
 * DaggerJetstreamApplicationComponent. inject passes the activity to a private helper, which sets
 * two fragment injectors, an InfoBarHelperFactory and a gRPC operation factory, in that sequence.
 * The framework-fragment injector and the info-bar factory are built anew on every call; the other
 * two values come straight from the component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationListActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiStationListActivitySubcomponentImpl
  implements ActivitiesModule_ContributeFamilyWifiStationListActivityInjector$FamilyWifiStationListActivitySubcomponent
{
  /**
   * The parent component is the only state held, so injecting the same activity again just
   * overwrites its fields with freshly obtained values.
   */
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$FamilyWifiStationListActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, FamilyWifiStationListActivity activity)
  {
    this.component = component;
  }
  
  private FamilyWifiStationListActivity injectFamilyWifiStationListActivity(FamilyWifiStationListActivity instance)
  {
    // The support-fragment injector comes from the component's method, while the next line calls
    // this class's private method of the same name; the this.component prefix is all that tells
    // the two apart.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
    return instance;
  }
  
  @Override
  public void inject(FamilyWifiStationListActivity activity)
  {
    injectFamilyWifiStationListActivity(activity);
  }
  
  /**
   * Makes a new injector on each call: the class-keyed map is empty, so only the component's
   * string-keyed map of injector factories supplies entries.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // Passes the component's two provider fields as they are, without calling get, so no group or
    // feedback helper is fetched while the activity is being injected.
    return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
  }
}
