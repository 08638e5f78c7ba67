/*
 * Stores a NetworkDetailsActivity through seedInstance so build can create that activity's
 * subcomponent over the parent component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsActivity;

import dagger.internal.Preconditions;

/**
 * Extends the module's abstract builder; the component field is fixed at construction.
 */
final class DaggerJetstreamApplicationComponent$NetworkDetailsActivitySubcomponentBuilder extends ActivitiesModule_ContributeNetworkDetailsActivityInjector$NetworkDetailsActivitySubcomponent$Builder {
   public NetworkDetailsActivity seedInstance;
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NetworkDetailsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
      this.component = component;
   }

   @Override
   public void seedInstance(NetworkDetailsActivity instance) {
      // Null is refused when seeded, not deferred to build.
      this.seedInstance = Preconditions.checkNotNull(instance);
   }

   @Override
   public ActivitiesModule_ContributeNetworkDetailsActivityInjector$NetworkDetailsActivitySubcomponent build() {
      // Throws when seedInstance was skipped; otherwise every call yields a new subcomponent for
      // the stored activity.
      Preconditions.checkBuilderRequirement(this.seedInstance, NetworkDetailsActivity.class);
      return new DaggerJetstreamApplicationComponent$NetworkDetailsActivitySubcomponentImpl(this.component, this.seedInstance);
   }
}
