/*
 * Accepts the NetworkMapFragment via seedInstance. build then creates its subcomponent from that
 * fragment and the parent component, and fails if no fragment was given.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$NetworkMapFragmentSubcomponentBuilder extends FragmentsModule_ContributeNetworkMapFragmentInjector$NetworkMapFragmentSubcomponent$Builder {
   public NetworkMapFragment seedInstance;
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NetworkMapFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
      this.component = component;
   }

   @Override
   public void seedInstance(NetworkMapFragment instance) {
      // Rejects null at the moment of seeding.
      this.seedInstance = Preconditions.checkNotNull(instance);
   }

   @Override
   public FragmentsModule_ContributeNetworkMapFragmentInjector$NetworkMapFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.seedInstance, NetworkMapFragment.class);
      // A new subcomponent per call; the stored seed is kept, so repeated calls reuse it.
      return new DaggerJetstreamApplicationComponent$NetworkMapFragmentSubcomponentImpl(this.component, this.seedInstance);
   }
}
