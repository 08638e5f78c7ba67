/*
 * Holds the WanSettingsActivity to be injected and builds a subcomponent from it and the parent
 * application component. seedInstance must be called with a non-null activity before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.WanSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$WanSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeWanSettingsActivityInjector$WanSettingsActivitySubcomponent$Builder {
    public WanSettingsActivity seedInstance;
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$WanSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(WanSettingsActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeWanSettingsActivityInjector$WanSettingsActivitySubcomponent build() {
        // Throws IllegalStateException naming WanSettingsActivity if seedInstance was never
        // called. Each repeated build call returns a new subcomponent over the same parent.
        Preconditions.checkBuilderRequirement(this.seedInstance, WanSettingsActivity.class);
        return new DaggerJetstreamApplicationComponent$WanSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
