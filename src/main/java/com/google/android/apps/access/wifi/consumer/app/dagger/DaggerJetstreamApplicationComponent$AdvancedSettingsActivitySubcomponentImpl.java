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
 * Fills an AdvancedSettingsActivity's fields from the application component in this$0. It adds a
 * usage-retrieval helper on top of the base action-bar activity members.
 */
final class DaggerJetstreamApplicationComponent$AdvancedSettingsActivitySubcomponentImpl
  implements ActivitiesModule_ContributeAdvancedSettingsActivityInjector$AdvancedSettingsActivitySubcomponent
{
  public final DaggerJetstreamApplicationComponent this$0;
  
  DaggerJetstreamApplicationComponent$AdvancedSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent, AdvancedSettingsActivity paramAdvancedSettingsActivity)
  {
    this.this$0 = paramDaggerJetstreamApplicationComponent;
  }
  
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    // A new dispatching injector is made on every call, from an empty first map and the
    // component's string-keyed factory map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.this$0.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // A new factory is made on every call, from the component's group and feedback-helper provider
    // fields.
    return new InfoBarHelperFactory(this.this$0.providesGroupProvider, this.this$0.providesFeedbackHelperProvider);
  }
  
  private AdvancedSettingsActivity injectAdvancedSettingsActivity(AdvancedSettingsActivity paramAdvancedSettingsActivity)
  {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(paramAdvancedSettingsActivity, this.this$0.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(paramAdvancedSettingsActivity, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(paramAdvancedSettingsActivity, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(paramAdvancedSettingsActivity, this.this$0.getJetstreamGrpcOperationFactory());
    // This is the only member specific to this activity. The ones above are shared with the base
    // action-bar activity.
    AdvancedSettingsActivity_MembersInjector.injectUsageRetrievalHelper(paramAdvancedSettingsActivity, this.this$0.getUsageRetrievalHelper());
    return paramAdvancedSettingsActivity;
  }
  
  @Override
  public void inject(AdvancedSettingsActivity paramAdvancedSettingsActivity)
  {
    injectAdvancedSettingsActivity(paramAdvancedSettingsActivity);
  }
}
