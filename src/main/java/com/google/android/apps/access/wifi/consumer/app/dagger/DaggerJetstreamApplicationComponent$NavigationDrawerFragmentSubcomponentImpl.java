/*
 * Fills a NavigationDrawerFragment's injected fields from the parent component alone. inject calls
 * a private method that sets the child-fragment injector and the Primes value, and nothing is
 * built locally.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NavigationDrawerFragment;
import com.google.android.apps.access.wifi.consumer.app.NavigationDrawerFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$NavigationDrawerFragmentSubcomponentImpl implements FragmentsModule_ContributeNavigationDrawerFragmentInjector$NavigationDrawerFragmentSubcomponent {
   /**
    * The only link to the shared providers; the subcomponent keeps no other state.
    */
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NavigationDrawerFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, NavigationDrawerFragment seedInstance) {
      this.component = component;
   }

   private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
      // Uses the component's own fragment injector, the same source the activities use for their
      // support injector.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
      // Primes comes from the component's typed provider.
      NavigationDrawerFragment_MembersInjector.injectPrimes(instance, this.component.providePrimesProvider.get());
      return instance;
   }

   @Override
   public void inject(NavigationDrawerFragment instance) {
      this.injectNavigationDrawerFragment(instance);
   }
}
