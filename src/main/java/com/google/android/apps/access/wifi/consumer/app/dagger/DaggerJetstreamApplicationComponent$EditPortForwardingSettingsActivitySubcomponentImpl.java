/*
 * Fills the injectable fields of an EditPortForwardingSettingsActivity from objects held by the
 * application component. The inject entry point runs four member injections in order: a
 * support-fragment injector from the component, a framework-fragment injector assembled here, a
 * freshly built InfoBarHelperFactory and the component's gRPC operation factory. Because only the
 * component is kept, repeated inject calls create new injector and factory objects each time.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.EditPortForwardingSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditPortForwardingSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeEditPortForwardingSettingsActivityInjector$EditPortForwardingSettingsActivitySubcomponent {
  /**
   * Single source of the providers and factories passed to the activity.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditPortForwardingSettingsActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, EditPortForwardingSettingsActivity activity) {
    this.component = component;
  }

  /**
   * Returns a new injector per call, made from an empty class-keyed map plus the component's
   * string-keyed provider map, so framework fragments are matched only through those string keys.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * The factory object is new on every call, while the group and feedback-helper providers it
   * receives are shared fields of the component.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {

    return new InfoBarHelperFactory(
        component.providesGroupProvider,
        component.providesFeedbackHelperProvider);
  }

  @Override
  public void inject(EditPortForwardingSettingsActivity activity) {
    injectEditPortForwardingSettingsActivity(activity);
  }

  /**
   * Sets the DaggerAppCompatActivity fragment-injector fields first and the
   * JetstreamActionBarActivity fields after, and hands back the same instance it was given.
   */
  private EditPortForwardingSettingsActivity injectEditPortForwardingSettingsActivity(EditPortForwardingSettingsActivity instance) {
    // Taken from the component, whereas the framework-fragment injector on the next call is built
    // locally.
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
