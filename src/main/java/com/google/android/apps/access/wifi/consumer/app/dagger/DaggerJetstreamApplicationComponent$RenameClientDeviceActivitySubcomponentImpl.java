/*
 * Fills a RenameClientDeviceActivity's injected fields from the application component. inject
 * delegates to injectRenameClientDeviceActivity, which sets four fields in turn: the support
 * fragment injector, the framework fragment injector, an InfoBarHelperFactory and the gRPC
 * operation factory. Apart from the parent component the class holds no state, so each injection
 * gets new helper objects.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.RenameClientDeviceActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$RenameClientDeviceActivitySubcomponentImpl implements ActivitiesModule_ContributeRenameClientDeviceActivityInjector$RenameClientDeviceActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  /**
   * Only the component is kept; the activity given here is not used, and inject receives the
   * instance to fill.
   */
  DaggerJetstreamApplicationComponent$RenameClientDeviceActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, RenameClientDeviceActivity activity) {
    this.component = component;
  }

  private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Built anew per call from no class-keyed factories plus the component's string-keyed factory
    // provider map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            ImmutableMap.of(),
            component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private final InfoBarHelperFactory getInfoBarHelperFactory() {
    // The factory receives the component's providers for the group and feedback helper rather than
    // their values.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider
      );
  }

  @Override
  public final void inject(RenameClientDeviceActivity activity) {
    injectRenameClientDeviceActivity(activity);
  }

  private final RenameClientDeviceActivity injectRenameClientDeviceActivity(RenameClientDeviceActivity instance) {
    // Two sources are used for fragment injectors: the support one is shared from the component,
    // the framework one is made locally.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
