/*
 * Supplies an EditStaticIpSettingsActivity with dependencies taken from the application component.
 * inject writes four fields in a fixed sequence: a support-fragment injector from the component, a
 * framework-fragment injector made here, a new InfoBarHelperFactory and the component's gRPC
 * operation factory. Since the component is the only stored state, each inject call produces new
 * injector and factory objects while the providers they use stay shared.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.EditStaticIpSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditStaticIpSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeEditStaticIpSettingsActivityInjector$EditStaticIpSettingsActivitySubcomponent {
  /**
   * The component through which every injected value is obtained.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditStaticIpSettingsActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, EditStaticIpSettingsActivity activity) {
    this.component = component;
  }

  /**
   * Each call builds a separate injector from an empty class-keyed map and the component's
   * string-keyed map, so only string-keyed factory entries apply to framework fragments.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * The returned factory is new, but the group and feedback-helper providers are the component's
   * own shared fields.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {

    return new InfoBarHelperFactory(
        component.providesGroupProvider,
        component.providesFeedbackHelperProvider);
  }

  @Override
  public void inject(EditStaticIpSettingsActivity activity) {
    injectEditStaticIpSettingsActivity(activity);
  }

  /**
   * DaggerAppCompatActivity fields are set before JetstreamActionBarActivity fields; the same
   * instance is returned.
   */
  private EditStaticIpSettingsActivity injectEditStaticIpSettingsActivity(EditStaticIpSettingsActivity instance) {
    // Comes from the component, while the framework-fragment injector is assembled locally.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
