/*
 * Takes the NetworkDetailsFragment through seedInstance, then build makes its subcomponent from
 * that fragment and the parent component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$NetworkDetailsFragmentSubcomponentBuilder extends FragmentsModule_ContributeNetworkDetailsFragment$NetworkDetailsFragmentSubcomponent$Builder {
   /**
    * Null until seedInstance runs; build checks this.
    */
   public NetworkDetailsFragment seedInstance;
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NetworkDetailsFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
      this.component = component;
   }

   @Override
   public void seedInstance(NetworkDetailsFragment instance) {
      // Null fails here immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
   }

   @Override
   public FragmentsModule_ContributeNetworkDetailsFragment$NetworkDetailsFragmentSubcomponent build() {
      // Throws if nothing was seeded; each call returns a new subcomponent, and the seed stays in
      // place for later calls.
      Preconditions.checkBuilderRequirement(this.seedInstance, NetworkDetailsFragment.class);
      return new DaggerJetstreamApplicationComponent$NetworkDetailsFragmentSubcomponentImpl(this.component, this.seedInstance);
   }
}
