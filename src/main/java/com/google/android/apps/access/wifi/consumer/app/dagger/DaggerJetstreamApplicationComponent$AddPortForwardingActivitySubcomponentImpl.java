package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AddPortForwardingActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import unnamed.DispatchingInjector;
import unnamed.DispatchingInjectorFactory;
import unnamed.ImmutableCategoryMap;
import unnamed.InjectionSupport;

/**
 * Injects an AddPortForwardingActivity from the bindings held by the shared application component.
 */
final class DaggerJetstreamApplicationComponent$AddPortForwardingActivitySubcomponentImpl
    implements ActivitiesModule_ContributeAddPortForwardingActivityInjector$AddPortForwardingActivitySubcomponent {
  DaggerJetstreamApplicationComponent$AddPortForwardingActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, AddPortForwardingActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(final AddPortForwardingActivity activity) {
    injectAddPortForwardingActivity(activity);
  }

  /**
   * Builds a fresh fragment injector on every call, from an empty first map plus the component's
   * string-keyed factory map.
   */
  private DispatchingInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingInjectorFactory.create(
        ImmutableCategoryMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * A new factory on every call, so each injected activity gets its own.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  /**
   * Only the fragment injectors and the action-bar base members are set; this activity takes no
   * members of its own. Returns the same instance.
   */
  private AddPortForwardingActivity injectAddPortForwardingActivity(
      AddPortForwardingActivity instance) {
    InjectionSupport.injectAndroidInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    InjectionSupport.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }

  public final DaggerJetstreamApplicationComponent component;
}
