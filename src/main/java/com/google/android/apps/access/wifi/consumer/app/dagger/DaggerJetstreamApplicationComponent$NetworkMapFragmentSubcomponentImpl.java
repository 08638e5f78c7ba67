/*
 * Fills a NetworkMapFragment's injected fields in three stages: the child-fragment injector, the
 * GroupInfoFragment fields shared with NetworkDetailsFragment, then the fragment's own analytics
 * service. inject delegates to a private method. All values except the InfoBarHelperFactory, which
 * is built per call, come from the parent component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$NetworkMapFragmentSubcomponentImpl implements FragmentsModule_ContributeNetworkMapFragmentInjector$NetworkMapFragmentSubcomponent {
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NetworkMapFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, NetworkMapFragment seedInstance) {
      this.component = component;
   }

   /**
    * New per call; receives the component's providers, not their values.
    */
   private InfoBarHelperFactory getInfoBarHelperFactory() {
      return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
   }

   /**
    * Superclass fields are set before the analytics service that
    * NetworkMapFragment_MembersInjector adds, and the same instance is returned.
    */
   private NetworkMapFragment injectNetworkMapFragment(NetworkMapFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
      GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, this.getInfoBarHelperFactory());
      GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
      // The analytics service is read from the component at inject time.
      NetworkMapFragment_MembersInjector.injectAnalyticsService(instance, this.component.getAnalyticsService());
      return instance;
   }

   @Override
   public void inject(NetworkMapFragment instance) {
      this.injectNetworkMapFragment(instance);
   }
}
