package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiBaseActivity;

import dagger.internal.Preconditions;

/**
 * Builder for the FamilyWifiBaseActivity subcomponent. It stores the shared application component
 * and holds the activity until build() is called.
 */
final class DaggerJetstreamApplicationComponent$FamilyWifiBaseActivitySubcomponentBuilder extends ActivitiesModule_ContributeFamilyWifiBaseActivityInjector$FamilyWifiBaseActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    public FamilyWifiBaseActivity seedInstance;

    DaggerJetstreamApplicationComponent$FamilyWifiBaseActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    /**
     * Passes the activity through Preconditions.checkNotNull and stores the result. Another call
     * replaces the activity
     * seeded earlier.
     */
    @Override
    public final void seedInstance(FamilyWifiBaseActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Checks seedInstance against the activity class via Preconditions.checkBuilderRequirement,
     * then constructs. Repeated calls
     * each give a new Impl sharing the one component.
     */
    @Override
    public final ActivitiesModule_ContributeFamilyWifiBaseActivityInjector$FamilyWifiBaseActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(this.seedInstance, FamilyWifiBaseActivity.class);
        return new DaggerJetstreamApplicationComponent$FamilyWifiBaseActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
