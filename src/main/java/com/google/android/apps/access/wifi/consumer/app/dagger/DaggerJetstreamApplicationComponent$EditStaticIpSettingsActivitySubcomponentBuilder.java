/*
 * Wraps an EditStaticIpSettingsActivity into a subcomponent that can inject it, linked to the
 * shared application component. A non-null activity has to be seeded before build; build then
 * creates a new subcomponent from the component and that activity on every call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditStaticIpSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$EditStaticIpSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeEditStaticIpSettingsActivityInjector$EditStaticIpSettingsActivitySubcomponent$Builder {
  public EditStaticIpSettingsActivity seedInstance;

  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditStaticIpSettingsActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EditStaticIpSettingsActivity instance) {
    // Throws NullPointerException on null; calling again replaces the previously seeded activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributeEditStaticIpSettingsActivityInjector$EditStaticIpSettingsActivitySubcomponent build() {
    // Stops build with IllegalStateException if seedInstance has not been called.
    Preconditions.checkBuilderRequirement(seedInstance, EditStaticIpSettingsActivity.class);


    return new DaggerJetstreamApplicationComponent$EditStaticIpSettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
