/*
 * Keeps the NetworkUsageFragment passed to seedInstance and, on build, pairs it with the parent
 * component in a new NetworkUsageFragmentSubcomponentImpl; calling build first is an error.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkUsageFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$NetworkUsageFragmentSubcomponentBuilder extends FragmentsModule_ContributeNetworkUsageFragment$NetworkUsageFragmentSubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;
  public NetworkUsageFragment seedInstance;

  DaggerJetstreamApplicationComponent$NetworkUsageFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NetworkUsageFragment instance) {
    // Null fails here with an exception rather than being stored for build to trip over.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public FragmentsModule_ContributeNetworkUsageFragment$NetworkUsageFragmentSubcomponent build() {
    // Throws if seedInstance has not run, since the seeded field is then still null; repeated
    // builds each give a separate subcomponent.
    Preconditions.checkBuilderRequirement(seedInstance, NetworkUsageFragment.class);
    return new DaggerJetstreamApplicationComponent$NetworkUsageFragmentSubcomponentImpl(component, seedInstance);
  }
}
