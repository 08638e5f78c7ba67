/*
 * Fills a WifiblasterActivity's injected members from the shared application component. inject
 * forwards to injectWifiblasterActivity, which sets, in order, the support-fragment and
 * framework-fragment dispatching injectors, an InfoBarHelperFactory and a gRPC operation factory.
 * Only the component is kept, because the constructor ignores the seed activity, and each inject
 * call creates its dispatcher and helper factory afresh instead of reusing earlier ones.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.WifiblasterActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$WifiblasterActivitySubcomponentImpl implements ActivitiesModule_ContributeWifiblasterActivityInjector$WifiblasterActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  /**
   * Each call yields a new framework-Fragment dispatcher built from an empty class-keyed map and
   * the component's string-keyed injector factory map.
   */
  private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private final InfoBarHelperFactory getInfoBarHelperFactory() {
    // Built per injection from the component's group and feedback-helper providers.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  @Override
  public final void inject(WifiblasterActivity activity) {
    injectWifiblasterActivity(activity);
  }

  private final WifiblasterActivity injectWifiblasterActivity(WifiblasterActivity instance) {
    // The component supplies the support-fragment dispatcher, and the local method supplies the
    // framework-fragment one.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }

  DaggerJetstreamApplicationComponent$WifiblasterActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, WifiblasterActivity seedInstance) {
    this.component = component;
  }
}
