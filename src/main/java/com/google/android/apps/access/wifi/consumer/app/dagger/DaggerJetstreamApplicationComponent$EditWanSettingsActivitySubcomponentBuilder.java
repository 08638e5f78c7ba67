package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditWanSettingsActivity;

import dagger.internal.Preconditions;

/**
 * Builder for the EditWanSettingsActivity subcomponent. It keeps the shared application component
 * and holds the activity to inject until build() is called.
 */
final class DaggerJetstreamApplicationComponent$EditWanSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeEditWanSettingsActivityInjector$EditWanSettingsActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    public EditWanSettingsActivity seedInstance;

    DaggerJetstreamApplicationComponent$EditWanSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    /**
     * Passes the activity through Preconditions.checkNotNull before storing it. A second call
     * replaces the activity
     * seeded earlier.
     */
    @Override
    public final void seedInstance(EditWanSettingsActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Hands seedInstance and the activity class to Preconditions.checkBuilderRequirement before
     * constructing. Each call returns a
     * new Impl over the same application component.
     */
    @Override
    public final ActivitiesModule_ContributeEditWanSettingsActivityInjector$EditWanSettingsActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(this.seedInstance, EditWanSettingsActivity.class);
        return new DaggerJetstreamApplicationComponent$EditWanSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
