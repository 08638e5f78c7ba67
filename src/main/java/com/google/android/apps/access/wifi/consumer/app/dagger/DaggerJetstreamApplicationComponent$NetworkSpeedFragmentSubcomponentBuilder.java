/*
 * Holds the NetworkSpeedFragment to inject and turns it into a
 * NetworkSpeedFragmentSubcomponentImpl bound to the same parent component; seedInstance has to be
 * called before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkSpeedFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$NetworkSpeedFragmentSubcomponentBuilder extends FragmentsModule_ContributeNetworkSpeedFragmentInjector$NetworkSpeedFragmentSubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;
  public NetworkSpeedFragment seedInstance;

  DaggerJetstreamApplicationComponent$NetworkSpeedFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NetworkSpeedFragment instance) {
    // A null argument is rejected here with an exception, so build can fail only when seedInstance
    // was never called.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public FragmentsModule_ContributeNetworkSpeedFragmentInjector$NetworkSpeedFragmentSubcomponent build() {
    // Throws while no instance has been seeded; otherwise every call returns a separate new
    // subcomponent.
    Preconditions.checkBuilderRequirement(seedInstance, NetworkSpeedFragment.class);
    return new DaggerJetstreamApplicationComponent$NetworkSpeedFragmentSubcomponentImpl(component, seedInstance);
  }
}
