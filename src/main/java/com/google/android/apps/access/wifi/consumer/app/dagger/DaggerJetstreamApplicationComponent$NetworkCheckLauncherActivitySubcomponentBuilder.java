/*
 * Holds the NetworkCheckLauncherActivity to seed before build creates its subcomponent from that
 * activity and the parent component. Calling build without a prior seedInstance call fails.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.networkcheck.NetworkCheckLauncherActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$NetworkCheckLauncherActivitySubcomponentBuilder extends ActivitiesModule_ContributeNetworkCheckLauncherActivityInjector$NetworkCheckLauncherActivitySubcomponent$Builder {
   public NetworkCheckLauncherActivity seedInstance;
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NetworkCheckLauncherActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
      this.component = component;
   }

   @Override
   public void seedInstance(NetworkCheckLauncherActivity instance) {
      // A null activity is rejected here, so build never sees one passed in explicitly.
      this.seedInstance = Preconditions.checkNotNull(instance);
   }

   @Override
   public ActivitiesModule_ContributeNetworkCheckLauncherActivityInjector$NetworkCheckLauncherActivitySubcomponent build() {
      // Each call builds a fresh subcomponent; the seed stays set, so later calls reuse it.
      Preconditions.checkBuilderRequirement(this.seedInstance, NetworkCheckLauncherActivity.class);
      return new DaggerJetstreamApplicationComponent$NetworkCheckLauncherActivitySubcomponentImpl(this.component, this.seedInstance);
   }
}
