package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AdvancedSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.AdvancedSettingsActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import unnamed.DispatchingInjector;
import unnamed.DispatchingInjectors;
import unnamed.ImmutableCategoryMap;
import unnamed.InjectionUtils;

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
  
  private AdvancedSettingsActivity injectAdvancedSettingsActivity(AdvancedSettingsActivity paramAdvancedSettingsActivity)
  {
    InjectionUtils.injectFragmentInjector(paramAdvancedSettingsActivity, this.this$0.getDispatchingAndroidInjectorOfFragment());
    InjectionUtils.injectSupportFragmentInjector(paramAdvancedSettingsActivity, getDispatchingAndroidInjectorOfFragment());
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
