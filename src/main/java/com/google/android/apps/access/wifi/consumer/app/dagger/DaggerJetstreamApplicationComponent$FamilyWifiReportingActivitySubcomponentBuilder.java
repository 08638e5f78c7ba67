package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingActivity;

import unnamed.ddd;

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
     * Runs the activity through ddd.g before storing it. Calling this again overwrites the
     * activity seeded before.
     */
    @Override
    public final void seedInstance(FamilyWifiReportingActivity activity) {
        this.seedInstance = ddd.g(activity);
    }

    /**
     * Gives seedInstance and the activity class to ddd.a before constructing. Each call returns a
     * new Impl bound to the same application component.
     */
    @Override
    public final ActivitiesModule_ContributeFamilyWifiReportingActivityInjector$FamilyWifiReportingActivitySubcomponent build() {
        ddd.a(this.seedInstance, FamilyWifiReportingActivity.class);
        return new DaggerJetstreamApplicationComponent$FamilyWifiReportingActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
