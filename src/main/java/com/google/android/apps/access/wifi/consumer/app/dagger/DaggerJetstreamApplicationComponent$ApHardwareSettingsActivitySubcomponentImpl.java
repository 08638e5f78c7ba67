/*
 * Injects an ApHardwareSettingsActivity: inject delegates to a private method that sets two
 * fragment injectors, an info-bar helper factory and a gRPC operation factory, in that order. The
 * support fragment injector and the gRPC factory come from methods on the shared application
 * component. The framework fragment injector and the info-bar factory are made here from the
 * component's injector-factory map and its group and feedback-helper providers.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

/**
 * Fills an ApHardwareSettingsActivity's fields from the application component. Only base
 * action-bar activity members are set, and each call builds fresh helpers.
 */
final class DaggerJetstreamApplicationComponent$ApHardwareSettingsActivitySubcomponentImpl
  implements ActivitiesModule_ContributeApHardwareSettingsActivityInjector$ApHardwareSettingsActivitySubcomponent
{
  /**
   * Application component shared by all subcomponents; every injected member is obtained through
   * it.
   */
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$ApHardwareSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent, ApHardwareSettingsActivity paramApHardwareSettingsActivity)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  /**
   * Returns a new dispatching injector on each call, built from an empty first map and the
   * component's string-keyed map of injector-factory providers.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // The constructor receives the component's providers for groups and feedback helpers, not
    // values taken from them.
    return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
  }
  
  private ApHardwareSettingsActivity injectApHardwareSettingsActivity(ApHardwareSettingsActivity paramApHardwareSettingsActivity)
  {
    // The component builds the support fragment injector, while the framework fragment injector
    // set on the next line comes from this class's helper.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(paramApHardwareSettingsActivity, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(paramApHardwareSettingsActivity, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(paramApHardwareSettingsActivity, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(paramApHardwareSettingsActivity, this.component.getJetstreamGrpcOperationFactory());
    // Hands back the same activity object with its members now set; inject ignores the result.
    return paramApHardwareSettingsActivity;
  }
  
  @Override
  public void inject(ApHardwareSettingsActivity paramApHardwareSettingsActivity)
  {
    injectApHardwareSettingsActivity(paramApHardwareSettingsActivity);
  }
}
