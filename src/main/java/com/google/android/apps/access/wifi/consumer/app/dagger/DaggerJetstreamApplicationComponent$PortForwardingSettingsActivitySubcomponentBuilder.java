/*
 * Holds the PortForwardingSettingsActivity to inject and turns it, on build, into a
 * PortForwardingSettingsActivitySubcomponentImpl using the same parent component; seedInstance has
 * to run before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.PortForwardingSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$PortForwardingSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributePortForwardingSettingsActivityInjector$PortForwardingSettingsActivitySubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;
  public PortForwardingSettingsActivity seedInstance;

  DaggerJetstreamApplicationComponent$PortForwardingSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(PortForwardingSettingsActivity instance) {
    // Throws on null, so build's check can only fail when seedInstance was never called.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributePortForwardingSettingsActivityInjector$PortForwardingSettingsActivitySubcomponent build() {
    // Throws while no activity is seeded; each later call returns its own new subcomponent.
    Preconditions.checkBuilderRequirement(seedInstance, PortForwardingSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$PortForwardingSettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
