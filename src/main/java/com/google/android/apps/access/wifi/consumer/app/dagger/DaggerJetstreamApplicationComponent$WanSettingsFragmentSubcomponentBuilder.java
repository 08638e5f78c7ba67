/*
 * Holds the WanSettingsFragment to be injected and builds a subcomponent from it and the parent
 * application component. seedInstance must be called with a non-null fragment before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.WanSettingsFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$WanSettingsFragmentSubcomponentBuilder extends FragmentsModule_ContributeWanSettingsFragment$WanSettingsFragmentSubcomponent$Builder {
    public WanSettingsFragment seedInstance;
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$WanSettingsFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(WanSettingsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final FragmentsModule_ContributeWanSettingsFragment$WanSettingsFragmentSubcomponent build() {
        // Throws IllegalStateException naming WanSettingsFragment if no fragment was seeded.
        // Calling build again gives a new subcomponent sharing the same parent.
        Preconditions.checkBuilderRequirement(this.seedInstance, WanSettingsFragment.class);
        return new DaggerJetstreamApplicationComponent$WanSettingsFragmentSubcomponentImpl(this.component, this.seedInstance);
    }
}
