/*
 * Injects an AppAboutActivity. inject passes the activity to a private method that sets two
 * fragment injectors, an info-bar helper factory and a gRPC operation factory. The component
 * supplies the support injector and the gRPC factory directly. This class assembles the framework
 * injector and the info-bar factory from the component's map and providers.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AppAboutActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

/**
 * Fills an AppAboutActivity's fields from the application component. Only base
 * action-bar activity members are set, and each call builds fresh helpers.
 */
final class DaggerJetstreamApplicationComponent$AppAboutActivitySubcomponentImpl
  implements ActivitiesModule_ContributeAppAboutActivityInjector$AppAboutActivitySubcomponent
{
  /**
   * Shared application component and the source of every injected value.
   */
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$AppAboutActivitySubcomponentImpl(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent, AppAboutActivity paramAppAboutActivity)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  /**
   * Each call makes a new dispatching injector from an empty first map and the component's
   * string-keyed map of injector-factory providers.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // Receives the component's group and feedback-helper providers themselves, not values obtained
    // from them.
    return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
  }
  
  private AppAboutActivity injectAppAboutActivity(AppAboutActivity paramAppAboutActivity)
  {
    // Support fragments use the component's injector, and framework fragments use the one this
    // class builds on the next line.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(paramAppAboutActivity, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(paramAppAboutActivity, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(paramAppAboutActivity, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(paramAppAboutActivity, this.component.getJetstreamGrpcOperationFactory());
    // Returns the same activity it received, with its members set; inject discards it.
    return paramAppAboutActivity;
  }
  
  @Override
  public void inject(AppAboutActivity paramAppAboutActivity)
  {
    injectAppAboutActivity(paramAppAboutActivity);
  }
}
