/*
 * Collects an EditPortForwardingSettingsActivity and turns it into a subcomponent that can inject
 * it, bound to the shared application component. seedInstance has to be called with a non-null
 * activity before build; each build call then creates a new subcomponent from the component and
 * the seeded activity.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditPortForwardingSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$EditPortForwardingSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeEditPortForwardingSettingsActivityInjector$EditPortForwardingSettingsActivitySubcomponent$Builder {
  public EditPortForwardingSettingsActivity seedInstance;

  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditPortForwardingSettingsActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EditPortForwardingSettingsActivity instance) {
    // Rejects null at the point of seeding with a NullPointerException; a second call replaces the
    // earlier activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributeEditPortForwardingSettingsActivityInjector$EditPortForwardingSettingsActivitySubcomponent build() {
    // Throws IllegalStateException when seedInstance was never called, so a subcomponent is never
    // built without an activity.
    Preconditions.checkBuilderRequirement(seedInstance, EditPortForwardingSettingsActivity.class);


    return new DaggerJetstreamApplicationComponent$EditPortForwardingSettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
