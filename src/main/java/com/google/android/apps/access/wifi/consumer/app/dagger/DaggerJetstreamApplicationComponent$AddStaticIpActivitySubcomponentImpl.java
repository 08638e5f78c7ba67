/*
 * Injects an AddStaticIpActivity by forwarding inject to a private method that sets four members
 * in turn. These are a support fragment injector, a framework fragment injector, an info-bar
 * helper factory and a gRPC operation factory. The component supplies the support injector and the
 * gRPC factory through its own methods. This class builds the framework injector and the info-bar
 * factory itself from the component's map and providers.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AddStaticIpActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

/**
 * Fills the fields of an AddStaticIpActivity from the application component. Nothing is
 * cached, so each inject call builds fresh helper objects.
 */
final class DaggerJetstreamApplicationComponent$AddStaticIpActivitySubcomponentImpl
  implements ActivitiesModule_ContributeAddStaticIpActivityInjector$AddStaticIpActivitySubcomponent
{
  /**
   * The application component shared with every other subcomponent, and the source of each value
   * this class injects.
   */
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$AddStaticIpActivitySubcomponentImpl(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent, AddStaticIpActivity paramAddStaticIpActivity)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  /**
   * Makes a new dispatching injector from an empty first map and the component's string-keyed map
   * of injector-factory providers, so two calls give two separate instances.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // Hands over the component's group and feedback-helper providers themselves, not values taken
    // from them.
    return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
  }
  
  private AddStaticIpActivity injectAddStaticIpActivity(AddStaticIpActivity paramAddStaticIpActivity)
  {
    // Support fragments get the injector the component builds, while the framework fragment
    // injector on the next line comes from this class's own helper.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(paramAddStaticIpActivity, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(paramAddStaticIpActivity, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(paramAddStaticIpActivity, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(paramAddStaticIpActivity, this.component.getJetstreamGrpcOperationFactory());
    // Returns the same activity it was given, now with its members set; inject ignores this return
    // value.
    return paramAddStaticIpActivity;
  }
  
  @Override
  public void inject(AddStaticIpActivity paramAddStaticIpActivity)
  {
    injectAddStaticIpActivity(paramAddStaticIpActivity);
  }
}
