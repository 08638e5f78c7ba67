package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditWifiSettingsActivity;

import dagger.internal.Preconditions;

/**
 * Builder for the EditWifiSettingsActivity subcomponent. It holds the shared application component
 * and the seeded activity until build() runs.
 */
final class DaggerJetstreamApplicationComponent$EditWifiSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeEditWifiSettingsActivityInjector$EditWifiSettingsActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    public EditWifiSettingsActivity seedInstance;

    DaggerJetstreamApplicationComponent$EditWifiSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    /**
     * Stores the activity after passing it through Preconditions.checkNotNull. Seeding again
     * overwrites the earlier
     * activity.
     */
    @Override
    public final void seedInstance(EditWifiSettingsActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Checks seedInstance against the activity class with Preconditions.checkBuilderRequirement,
     * then constructs the Impl.
     * Repeated calls each return a new Impl sharing one component.
     */
    @Override
    public final ActivitiesModule_ContributeEditWifiSettingsActivityInjector$EditWifiSettingsActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(this.seedInstance, EditWifiSettingsActivity.class);
        return new DaggerJetstreamApplicationComponent$EditWifiSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
