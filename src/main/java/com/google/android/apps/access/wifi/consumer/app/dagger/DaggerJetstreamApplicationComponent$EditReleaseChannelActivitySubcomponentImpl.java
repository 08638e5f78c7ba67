/*
 * Injects an EditReleaseChannelActivity with dependencies read from the application component.
 * inject performs four field writes in a set order: the component's support-fragment injector, a
 * framework-fragment injector created here, a new InfoBarHelperFactory and the component's gRPC
 * operation factory. The subcomponent stores only the component, so the injector and info-bar
 * factory are rebuilt on every inject call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.EditReleaseChannelActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditReleaseChannelActivitySubcomponentImpl implements ActivitiesModule_ContributeEditReleaseChannelActivityInjector$EditReleaseChannelActivitySubcomponent {
  /**
   * All values given to the activity are obtained through this component.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditReleaseChannelActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, EditReleaseChannelActivity activity) {
    this.component = component;
  }

  /**
   * Creates a new framework Fragment injector each time, combining an empty class-keyed map with
   * the component's string-keyed map, so only string-keyed entries can serve framework fragments.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * New factory per call; its two provider arguments are the component's fields and are shared
   * with it.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {

    return new InfoBarHelperFactory(
        component.providesGroupProvider,
        component.providesFeedbackHelperProvider);
  }

  @Override
  public void inject(EditReleaseChannelActivity activity) {
    injectEditReleaseChannelActivity(activity);
  }

  /**
   * Writes the DaggerAppCompatActivity fields before the JetstreamActionBarActivity fields and
   * returns the instance unchanged otherwise.
   */
  private EditReleaseChannelActivity injectEditReleaseChannelActivity(EditReleaseChannelActivity instance) {
    // The support injector is the component's, not a local one like the framework injector below.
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
