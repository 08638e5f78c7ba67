/*
 * Fills a NetworkSpeedFragment's injected fields from the parent component. inject delegates to
 * injectNetworkSpeedFragment, which sets the child-fragment injector, the group list manager and
 * the gRPC operation factory.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkSpeedFragment;
import com.google.android.apps.access.wifi.consumer.app.NetworkSpeedFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$NetworkSpeedFragmentSubcomponentImpl implements FragmentsModule_ContributeNetworkSpeedFragmentInjector$NetworkSpeedFragmentSubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$NetworkSpeedFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, NetworkSpeedFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(NetworkSpeedFragment instance) {
    injectNetworkSpeedFragment(instance);
  }

  private NetworkSpeedFragment injectNetworkSpeedFragment(NetworkSpeedFragment instance) {
    // The DaggerFragment base member is set first, then the fragment's own two; all three values
    // come straight from component getters, so those getters decide whether an instance is shared
    // or new.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    NetworkSpeedFragment_MembersInjector.injectGroupListManager(instance, component.getGroupListManager());
    NetworkSpeedFragment_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
