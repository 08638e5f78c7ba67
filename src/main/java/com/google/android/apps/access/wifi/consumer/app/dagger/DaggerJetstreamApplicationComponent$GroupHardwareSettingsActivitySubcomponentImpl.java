/*
 * Injects a GroupHardwareSettingsActivity: the four fields shared by the action-bar activities
 * here, then an AccessPointsLimitChecker built from the component's group list manager. Everything
 * is taken from the shared DaggerJetstreamApplicationComponent or built over it during the call,
 * and the private helper writes the five fields in one fixed sequence. No instance is reused
 * between injections, so every injection gets its own limit checker, info-bar factory and
 * framework-fragment injector.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.GroupHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.GroupHardwareSettingsActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$GroupHardwareSettingsActivitySubcomponentImpl
  implements ActivitiesModule_ContributeGroupHardwareSettingsActivityInjector$GroupHardwareSettingsActivitySubcomponent
{
  /**
   * The parent component is the only state held here; the activity given to the constructor is not
   * stored.
   */
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$GroupHardwareSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, GroupHardwareSettingsActivity activity)
  {
    this.component = component;
  }
  
  private GroupHardwareSettingsActivity injectGroupHardwareSettingsActivity(GroupHardwareSettingsActivity instance)
  {
    // Component-supplied support-fragment injector; the framework-fragment injector on the next
    // line comes from this class's own method.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
    // Written last, after the inherited action-bar fields; it is the dependency that sets this
    // activity apart.
    GroupHardwareSettingsActivity_MembersInjector.injectAccessPointsLimitChecker(instance, getAccessPointsLimitChecker());
    return instance;
  }
  
  @Override
  public void inject(GroupHardwareSettingsActivity activity)
  {
    injectGroupHardwareSettingsActivity(activity);
  }
  
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
  {
    // The empty class-keyed map leaves the component's string-keyed factories as the only entries
    // this injector can dispatch to.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    // Hands over the provider fields themselves, so building the factory fetches neither a group
    // nor a feedback helper.
    return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
  }
  
  private AccessPointsLimitChecker getAccessPointsLimitChecker()
  {
    // A new checker per injection, combining the group list manager the component returns with the
    // value from getNamedString3.
    return AccessPointsLimitChecker_Factory.newInstance(this.component.getGroupListManager(), this.component.getNamedString3());
  }
}
