/*
 * Builds the subcomponent that injects an EditStadiaToggleSettingsActivity. The factory keeps the
 * application component it was made with and passes it, with the activity, to each subcomponent it
 * creates, so all of them read bindings from one shared parent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditStadiaToggleSettingsActivity;

import dagger.internal.Preconditions;

/** Pairs the edit Stadia toggle settings activity with the parent component in a new subcomponent. */
final class DaggerJetstreamApplicationComponent$EditStadiaToggleSettingsActivitySubcomponentFactory
    implements ActivitiesModule_ContributeEditStadiaToggleSettingsActivity$EditStadiaToggleSettingsActivitySubcomponent$Factory {
  /**
   * Shared parent handed to every subcomponent this factory creates.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditStadiaToggleSettingsActivitySubcomponentFactory(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public ActivitiesModule_ContributeEditStadiaToggleSettingsActivity$EditStadiaToggleSettingsActivitySubcomponent create(EditStadiaToggleSettingsActivity instance) {
    // A null activity stops here with a NullPointerException, before any subcomponent exists.
    Preconditions.checkNotNull(instance);
    return new DaggerJetstreamApplicationComponent$EditStadiaToggleSettingsActivitySubcomponentImpl(component, instance);
  }
}
