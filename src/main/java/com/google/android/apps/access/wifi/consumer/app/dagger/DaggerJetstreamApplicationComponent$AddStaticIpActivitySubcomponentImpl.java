package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AddStaticIpActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import unnamed.DispatchingInjector;
import unnamed.DispatchingInjectors;
import unnamed.ImmutableCategoryMap;
import unnamed.InjectionUtils;

/**
 * Fills the fields of an AddStaticIpActivity from the application component in this$0. Nothing is
 * cached, so each inject call builds fresh helper objects.
 */
final class DaggerJetstreamApplicationComponent$AddStaticIpActivitySubcomponentImpl
  implements ActivitiesModule_ContributeAddStaticIpActivityInjector$AddStaticIpActivitySubcomponent
{
  public final DaggerJetstreamApplicationComponent this$0;
  
  DaggerJetstreamApplicationComponent$AddStaticIpActivitySubcomponentImpl(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent, AddStaticIpActivity paramAddStaticIpActivity)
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
  
  private AddStaticIpActivity injectAddStaticIpActivity(AddStaticIpActivity paramAddStaticIpActivity)
  {
    // The framework fragment injector comes from the component. The support one is built locally,
    // so the two are separate objects.
    InjectionUtils.injectFragmentInjector(paramAddStaticIpActivity, this.this$0.getDispatchingAndroidInjectorOfFragment());
    InjectionUtils.injectSupportFragmentInjector(paramAddStaticIpActivity, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(paramAddStaticIpActivity, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(paramAddStaticIpActivity, this.this$0.getJetstreamGrpcOperationFactory());
    return paramAddStaticIpActivity;
  }
  
  @Override
  public void inject(AddStaticIpActivity paramAddStaticIpActivity)
  {
    injectAddStaticIpActivity(paramAddStaticIpActivity);
  }
}
