/*
 * Injects an ActionsFragment, mostly with objects obtained from the shared application component.
 * injectActionsFragment sets the child fragment injector first. It then sets the
 * InfoBarHelperFactory and the gRPC operation factory through GroupInfoFragment's injector, and
 * finally the network info, usage, stations retrieval and analytics helpers through
 * ActionsFragment's own injector. Only the InfoBarHelperFactory is created by this class, anew for
 * each injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ActionsFragment;
import com.google.android.apps.access.wifi.consumer.app.ActionsFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$ActionsFragmentSubcomponentImpl
    implements FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent {

  DaggerJetstreamApplicationComponent$ActionsFragmentSubcomponentImpl(
      DaggerJetstreamApplicationComponent component, ActionsFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(final ActionsFragment instance) {
    injectActionsFragment(instance);
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Wraps the component's group and feedback helper fields in a new factory on each call.
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private ActionsFragment injectActionsFragment(ActionsFragment instance) {
    // Unlike the activity subcomponents here, the fragment receives a single injector, taken from
    // the component, for its child fragments.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    ActionsFragment_MembersInjector.injectNetworkInfoHelper(
        instance, component.getNetworkInfoHelper());
    ActionsFragment_MembersInjector.injectUsageManager(instance, component.getUsageManager());
    ActionsFragment_MembersInjector.injectStationsRetrievalHelper(
        instance, component.getStationsRetrievalHelper());
    ActionsFragment_MembersInjector.injectAnalyticsService(
        instance, component.getAnalyticsService());
    // Returns the same fragment, now holding all seven injected fields.
    return instance;
  }

  public final DaggerJetstreamApplicationComponent component;
}
