/*
 * Injects an AdvancedSettingsActivity through inject, which hands the activity to a private method
 * that sets five members in a fixed order. The first two are fragment injectors, then come an
 * info-bar helper factory and a gRPC operation factory, and last a usage-retrieval helper specific
 * to this activity. The support injector, the gRPC factory and the usage helper come from methods
 * on the shared application component. The framework fragment injector and the info-bar factory
 * are built locally from the component's map and providers.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AdvancedSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.AdvancedSettingsActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

/**
 * Fills an AdvancedSettingsActivity's fields from the application component. It adds a
 * usage-retrieval helper on top of the base action-bar activity members.
 */
final class DaggerJetstreamApplicationComponent$AdvancedSettingsActivitySubcomponentImpl
  implements ActivitiesModule_ContributeAdvancedSettingsActivityInjector$AdvancedSettingsActivitySubcomponent
{
  /**
   * Shared application component that every injected value is drawn from.
   */
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$AdvancedSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent, AdvancedSettingsActivity paramAdvancedSettingsActivity)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  /**
   * Each call returns a new dispatching injector made from an empty first map plus the component's
   * string-keyed map of injector-factory providers.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // Passes the component's group and feedback-helper providers as they are, not values obtained
    // from them.
    return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
  }
  
  private AdvancedSettingsActivity injectAdvancedSettingsActivity(AdvancedSettingsActivity paramAdvancedSettingsActivity)
  {
    // The support fragment injector comes from the component, unlike the framework fragment
    // injector set next, which this class builds.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(paramAdvancedSettingsActivity, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(paramAdvancedSettingsActivity, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(paramAdvancedSettingsActivity, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(paramAdvancedSettingsActivity, this.component.getJetstreamGrpcOperationFactory());
    // Set after the base activity members, from the component's getUsageRetrievalHelper.
    AdvancedSettingsActivity_MembersInjector.injectUsageRetrievalHelper(paramAdvancedSettingsActivity, this.component.getUsageRetrievalHelper());
    return paramAdvancedSettingsActivity;
  }
  
  @Override
  public void inject(AdvancedSettingsActivity paramAdvancedSettingsActivity)
  {
    injectAdvancedSettingsActivity(paramAdvancedSettingsActivity);
  }
}
