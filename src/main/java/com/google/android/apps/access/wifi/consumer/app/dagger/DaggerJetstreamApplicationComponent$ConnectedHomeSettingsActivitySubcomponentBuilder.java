/*
 * Turns a ConnectedHomeSettingsActivity into the subcomponent that injects it: seedInstance
 * records the activity, and build hands it, with the parent component, to a new subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ConnectedHomeSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ConnectedHomeSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeConnectedHomeSettingsActivityInjector$ConnectedHomeSettingsActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    public ConnectedHomeSettingsActivity seedInstance;

    DaggerJetstreamApplicationComponent$ConnectedHomeSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void seedInstance(ConnectedHomeSettingsActivity activity) {
        // Null is rejected at once, so a missing activity surfaces at the seeding call.
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeConnectedHomeSettingsActivityInjector$ConnectedHomeSettingsActivitySubcomponent build() {
        // If seedInstance was skipped this throws IllegalStateException instead of building a
        // subcomponent for no activity.
        Preconditions.checkBuilderRequirement(this.seedInstance, ConnectedHomeSettingsActivity.class);
        return new DaggerJetstreamApplicationComponent$ConnectedHomeSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
