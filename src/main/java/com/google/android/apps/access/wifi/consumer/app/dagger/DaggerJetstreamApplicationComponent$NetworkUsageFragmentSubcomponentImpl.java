/*
 * Injects a NetworkUsageFragment through the members of its DaggerFragment and GroupInfoFragment
 * supertypes. inject routes to injectNetworkUsageFragment. That method uses the component's
 * child-fragment injector and gRPC operation factory, plus an InfoBarHelperFactory built here.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.NetworkUsageFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$NetworkUsageFragmentSubcomponentImpl implements FragmentsModule_ContributeNetworkUsageFragment$NetworkUsageFragmentSubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$NetworkUsageFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, NetworkUsageFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(NetworkUsageFragment instance) {
    injectNetworkUsageFragment(instance);
  }

  /**
   * Each call makes a new factory and passes it the component's group and feedback-helper
   * providers themselves, not values taken from them.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private NetworkUsageFragment injectNetworkUsageFragment(NetworkUsageFragment instance) {
    // The DaggerFragment member is set before the GroupInfoFragment ones; the info-bar factory is
    // new per injection, the other two come from component getters.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
