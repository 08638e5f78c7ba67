package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity;

import unnamed.ddd;

/**
 * Builder for the FamilyWifiActivity subcomponent. It holds the shared application component and
 * the activity until build() runs.
 */
final class DaggerJetstreamApplicationComponent$FamilyWifiActivitySubcomponentBuilder extends ActivitiesModule_ContributeFamilyWifiActivityInjector$FamilyWifiActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    public FamilyWifiActivity seedInstance;

    DaggerJetstreamApplicationComponent$FamilyWifiActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    /**
     * Keeps the activity after passing it through ddd.g. Seeding twice leaves only the second
     * activity.
     */
    @Override
    public final void seedInstance(FamilyWifiActivity activity) {
        this.seedInstance = ddd.g(activity);
    }

    /**
     * Hands seedInstance and the activity class to ddd.a before building. Each call returns a new
     * Impl over the same component.
     */
    @Override
    public final ActivitiesModule_ContributeFamilyWifiActivityInjector$FamilyWifiActivitySubcomponent build() {
        ddd.a(this.seedInstance, FamilyWifiActivity.class);
        return new DaggerJetstreamApplicationComponent$FamilyWifiActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
