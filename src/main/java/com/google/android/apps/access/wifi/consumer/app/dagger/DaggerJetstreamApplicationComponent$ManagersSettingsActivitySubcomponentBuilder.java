/*
 * Collects the one ManagersSettingsActivity needed to create its subcomponent. seedInstance must
 * be called before build, which wraps the stored activity and the parent component in a new
 * subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ManagersSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeManagersSettingsActivityInjector$ManagersSettingsActivitySubcomponent$Builder {
   public ManagersSettingsActivity seedInstance;
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$ManagersSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
      this.component = component;
   }

   @Override
   public void seedInstance(ManagersSettingsActivity instance) {
      // A null activity fails here, at once, rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
   }

   @Override
   public ActivitiesModule_ContributeManagersSettingsActivityInjector$ManagersSettingsActivitySubcomponent build() {
      // Fails if seedInstance was never called; each build call returns a new subcomponent for the
      // same stored activity.
      Preconditions.checkBuilderRequirement(this.seedInstance, ManagersSettingsActivity.class);
      return new DaggerJetstreamApplicationComponent$ManagersSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
   }
}
