package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AppSupportActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import unnamed.DispatchingInjector;
import unnamed.DispatchingInjectors;
import unnamed.ImmutableCategoryMap;
import unnamed.InjectionUtils;

/**
 * Fills an AppSupportActivity's fields from the application component in this$0. Only base
 * action-bar activity members are set, and each call builds fresh helpers.
 */
final class DaggerJetstreamApplicationComponent$AppSupportActivitySubcomponentImpl
  implements ActivitiesModule_ContributeAppSupportActivityInjector$AppSupportActivitySubcomponent
{
  public final DaggerJetstreamApplicationComponent this$0;
  
  DaggerJetstreamApplicationComponent$AppSupportActivitySubcomponentImpl(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent, AppSupportActivity paramAppSupportActivity)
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
  
  private AppSupportActivity injectAppSupportActivity(AppSupportActivity paramAppSupportActivity)
  {
    InjectionUtils.injectFragmentInjector(paramAppSupportActivity, this.this$0.getDispatchingAndroidInjectorOfFragment());
    InjectionUtils.injectSupportFragmentInjector(paramAppSupportActivity, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(paramAppSupportActivity, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(paramAppSupportActivity, this.this$0.getJetstreamGrpcOperationFactory());
    return paramAppSupportActivity;
  }
  
  @Override
  public void inject(AppSupportActivity paramAppSupportActivity)
  {
    injectAppSupportActivity(paramAppSupportActivity);
  }
}
