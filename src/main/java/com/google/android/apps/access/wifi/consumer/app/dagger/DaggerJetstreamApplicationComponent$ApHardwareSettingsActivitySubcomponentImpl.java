package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import unnamed.DispatchingInjector;
import unnamed.DispatchingInjectors;
import unnamed.ImmutableCategoryMap;
import unnamed.InjectionUtils;

/**
 * Fills an ApHardwareSettingsActivity's fields from the application component in this$0. Only base
 * action-bar activity members are set, and each call builds fresh helpers.
 */
final class DaggerJetstreamApplicationComponent$ApHardwareSettingsActivitySubcomponentImpl
  implements ActivitiesModule_ContributeApHardwareSettingsActivityInjector$ApHardwareSettingsActivitySubcomponent
{
  public final DaggerJetstreamApplicationComponent this$0;
  
  DaggerJetstreamApplicationComponent$ApHardwareSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent, ApHardwareSettingsActivity paramApHardwareSettingsActivity)
  {
    this.this$0 = paramDaggerJetstreamApplicationComponent;
  }
  
  private DispatchingInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    // A new dispatching injector is made on every call, from an empty first map and the
    // component's string-keyed factory map.
    return DispatchingInjectors.newInjector(ImmutableCategoryMap.of(), this.this$0.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // A new factory is made on every call, from the component's group and feedback-helper provider
    // fields.
    return new InfoBarHelperFactory(this.this$0.providesGroupProvider, this.this$0.providesFeedbackHelperProvider);
  }
  
  private ApHardwareSettingsActivity injectApHardwareSettingsActivity(ApHardwareSettingsActivity paramApHardwareSettingsActivity)
  {
    InjectionUtils.injectFragmentInjector(paramApHardwareSettingsActivity, this.this$0.getDispatchingAndroidInjectorOfFragment());
    InjectionUtils.injectSupportFragmentInjector(paramApHardwareSettingsActivity, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(paramApHardwareSettingsActivity, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(paramApHardwareSettingsActivity, this.this$0.getJetstreamGrpcOperationFactory());
    return paramApHardwareSettingsActivity;
  }
  
  @Override
  public void inject(ApHardwareSettingsActivity paramApHardwareSettingsActivity)
  {
    injectApHardwareSettingsActivity(paramApHardwareSettingsActivity);
  }
}
