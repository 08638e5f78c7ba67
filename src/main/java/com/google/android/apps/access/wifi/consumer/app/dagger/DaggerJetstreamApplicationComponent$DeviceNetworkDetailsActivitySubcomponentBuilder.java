/*
 * Holds the DeviceNetworkDetailsActivity a subcomponent is for and then builds that subcomponent
 * against the shared application component. Calls must come in order: seedInstance with a non-null
 * activity, then build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DeviceNetworkDetailsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$DeviceNetworkDetailsActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeDeviceNetworkDetailsActivityInjector$DeviceNetworkDetailsActivitySubcomponent$Builder {
  public DeviceNetworkDetailsActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$DeviceNetworkDetailsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(DeviceNetworkDetailsActivity activity) {
    // Rejects null immediately, so the error points at the caller that seeded a missing activity.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public final ActivitiesModule_ContributeDeviceNetworkDetailsActivityInjector$DeviceNetworkDetailsActivitySubcomponent build() {
    // Fails if no activity was seeded, because build cannot create the subcomponent without it.
    Preconditions.checkBuilderRequirement(seedInstance, DeviceNetworkDetailsActivity.class);
    return new DaggerJetstreamApplicationComponent$DeviceNetworkDetailsActivitySubcomponentImpl(component, seedInstance);
  }
}
