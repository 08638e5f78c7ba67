/*
 * Collects the NewGroupPrivacySettingsFragment to inject and builds a
 * NewGroupPrivacySettingsFragmentSubcomponentImpl on the same parent component from it;
 * seedInstance must come before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NewGroupPrivacySettingsFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$NewGroupPrivacySettingsFragmentSubcomponentBuilder extends FragmentsModule_ContributeNewGroupPrivacySettingsFragment$NewGroupPrivacySettingsFragmentSubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;
  public NewGroupPrivacySettingsFragment seedInstance;

  DaggerJetstreamApplicationComponent$NewGroupPrivacySettingsFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NewGroupPrivacySettingsFragment instance) {
    // Throws on null, so a stored seed is never null.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public FragmentsModule_ContributeNewGroupPrivacySettingsFragment$NewGroupPrivacySettingsFragmentSubcomponent build() {
    // Fails when no fragment was seeded; each successful call yields its own new subcomponent
    // sharing the one parent component.
    Preconditions.checkBuilderRequirement(seedInstance, NewGroupPrivacySettingsFragment.class);
    return new DaggerJetstreamApplicationComponent$NewGroupPrivacySettingsFragmentSubcomponentImpl(component, seedInstance);
  }
}
