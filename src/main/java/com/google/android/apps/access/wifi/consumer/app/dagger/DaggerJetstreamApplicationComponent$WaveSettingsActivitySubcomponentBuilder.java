/*
 * Builds the injector for one WaveSettingsActivity: seedInstance must be called with a non-null
 * activity before build, which pairs that activity with the shared application component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.WaveSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$WaveSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeWaveSettingsActivityInjector$WaveSettingsActivitySubcomponent$Builder {
  /**
   * Application component shared by every subcomponent this builder creates; it is set once, in
   * the constructor.
   */
  public final DaggerJetstreamApplicationComponent component;
  public WaveSettingsActivity seedInstance;

  @Override
  public final void seedInstance(WaveSettingsActivity instance) {
    // Rejects null at once, so a missing activity fails here instead of later during injection.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public final ActivitiesModule_ContributeWaveSettingsActivityInjector$WaveSettingsActivitySubcomponent build() {
    // Fails if seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, WaveSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$WaveSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
  }

  DaggerJetstreamApplicationComponent$WaveSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    super();
    this.component = component;
  }
}
