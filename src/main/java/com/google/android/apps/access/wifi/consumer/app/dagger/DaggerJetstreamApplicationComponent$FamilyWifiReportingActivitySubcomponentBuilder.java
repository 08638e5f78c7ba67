package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingActivity;

import dagger.internal.Preconditions;

/**
 * Builder for the FamilyWifiReportingActivity subcomponent. It keeps the shared application
 * component and holds the seeded activity until build() creates the subcomponent.
 */
final class DaggerJetstreamApplicationComponent$FamilyWifiReportingActivitySubcomponentBuilder extends ActivitiesModule_ContributeFamilyWifiReportingActivityInjector$FamilyWifiReportingActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    public FamilyWifiReportingActivity seedInstance;

    DaggerJetstreamApplicationComponent$FamilyWifiReportingActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    /**
     * Runs the activity through Preconditions.checkNotNull before storing it. Calling this again
     * overwrites the
     * activity seeded before.
     */
    @Override
    public final void seedInstance(FamilyWifiReportingActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Gives seedInstance and the activity class to Preconditions.checkBuilderRequirement before
     * constructing. Each call returns a
     * new Impl bound to the same application component.
     */
    @Override
    public final ActivitiesModule_ContributeFamilyWifiReportingActivityInjector$FamilyWifiReportingActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(this.seedInstance, FamilyWifiReportingActivity.class);
        return new DaggerJetstreamApplicationComponent$FamilyWifiReportingActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
