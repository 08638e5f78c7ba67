/*
 * Fills a ScanQrActivity's injected fields from the application component. inject forwards to
 * injectScanQrActivity, which sets the support and framework fragment injectors, an
 * InfoBarHelperFactory and the gRPC operation factory, then returns the activity. Only the parent
 * component is held, and both private helpers create a new object each time they run.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.setup.qr.ScanQrActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ScanQrActivitySubcomponentImpl implements ActivitiesModule_ContributeScanQrActivityInjector$ScanQrActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  /**
   * Stores only the component; the activity argument is not kept, because the instance to fill
   * arrives through inject.
   */
  DaggerJetstreamApplicationComponent$ScanQrActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, ScanQrActivity activity) {
    this.component = component;
  }

  private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Returns a new framework fragment injector whose class-keyed map is empty and whose
    // string-keyed map comes from the component.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            ImmutableMap.of(),
            component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private final InfoBarHelperFactory getInfoBarHelperFactory() {
    // Hands over the component's group and feedback-helper providers, not instances.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider
      );
  }

  @Override
  public final void inject(ScanQrActivity activity) {
    injectScanQrActivity(activity);
  }

  private final ScanQrActivity injectScanQrActivity(ScanQrActivity instance) {
    // The support fragment injector is taken from the parent component; the framework fragment
    // injector is the one built in this class.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
