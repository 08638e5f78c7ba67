/*
 * Collects the NetworkModeSettingsActivity that build needs. seedInstance stores it after a null
 * check, and build pairs it with the parent component in a new subcomponent instance.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkModeSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$NetworkModeSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeNetworkModeSettingsActivityInjector$NetworkModeSettingsActivitySubcomponent$Builder {
   public NetworkModeSettingsActivity seedInstance;
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NetworkModeSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
      this.component = component;
   }

   @Override
   public void seedInstance(NetworkModeSettingsActivity instance) {
      // Null is refused here, so an explicit null never reaches build.
      this.seedInstance = Preconditions.checkNotNull(instance);
   }

   @Override
   public ActivitiesModule_ContributeNetworkModeSettingsActivityInjector$NetworkModeSettingsActivitySubcomponent build() {
      // Throws when seedInstance was not called first; later build calls reuse the same seed.
      Preconditions.checkBuilderRequirement(this.seedInstance, NetworkModeSettingsActivity.class);
      return new DaggerJetstreamApplicationComponent$NetworkModeSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
   }
}
