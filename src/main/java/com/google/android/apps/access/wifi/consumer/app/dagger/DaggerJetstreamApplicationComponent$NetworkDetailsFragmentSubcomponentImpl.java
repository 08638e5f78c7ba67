/*
 * Fills a NetworkDetailsFragment's injected fields. inject delegates to a private method that sets
 * the child-fragment injector, then an InfoBarHelperFactory and a grpc operation factory through
 * GroupInfoFragment_MembersInjector, so the fragment receives the fields GroupInfoFragment
 * declares. Only the InfoBarHelperFactory is made here, once per inject call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$NetworkDetailsFragmentSubcomponentImpl implements FragmentsModule_ContributeNetworkDetailsFragment$NetworkDetailsFragmentSubcomponent {
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NetworkDetailsFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, NetworkDetailsFragment seedInstance) {
      this.component = component;
   }

   /**
    * Passes the component's providers unread; a new factory is made per call.
    */
   private InfoBarHelperFactory getInfoBarHelperFactory() {
      return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
   }

   /**
    * The DaggerFragment child injector is set before the GroupInfoFragment fields, and the given
    * instance is returned.
    */
   private NetworkDetailsFragment injectNetworkDetailsFragment(NetworkDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
      GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, this.getInfoBarHelperFactory());
      GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
      return instance;
   }

   @Override
   public void inject(NetworkDetailsFragment instance) {
      this.injectNetworkDetailsFragment(instance);
   }
}
