package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity_MembersInjector;

import unnamed.DispatchingInjector;
import unnamed.DispatchingInjectorFactory;
import unnamed.ImmutableCategoryMap;
import unnamed.InjectionSupport;

/**
 * Injects an AddPortOpeningActivity: the shared action-bar members plus a usage manager and a
 * usage retrieval helper.
 */
final class DaggerJetstreamApplicationComponent$AddPortOpeningActivitySubcomponentImpl
    implements ActivitiesModule_ContributeAddPortOpeningActivityInjector$AddPortOpeningActivitySubcomponent {
  DaggerJetstreamApplicationComponent$AddPortOpeningActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, AddPortOpeningActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(final AddPortOpeningActivity activity) {
    injectAddPortOpeningActivity(activity);
  }

  /**
   * Builds a fresh fragment injector on every call, from an empty first map plus the component's
   * string-keyed map of injector factories.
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
   * Base-class members go in before AddPortOpeningActivity's own, so the usage manager and
   * retrieval helper are set last; both come from the shared component. Returns the same instance.
   */
  private AddPortOpeningActivity injectAddPortOpeningActivity(AddPortOpeningActivity instance) {
    InjectionSupport.injectAndroidInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    InjectionSupport.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    AddPortOpeningActivity_MembersInjector.injectUsageManager(
        instance, component.getUsageManager());
    AddPortOpeningActivity_MembersInjector.injectUsageRetrievalHelper(
        instance, component.getUsageRetrievalHelper());
    return instance;
  }

  public final DaggerJetstreamApplicationComponent component;
}
