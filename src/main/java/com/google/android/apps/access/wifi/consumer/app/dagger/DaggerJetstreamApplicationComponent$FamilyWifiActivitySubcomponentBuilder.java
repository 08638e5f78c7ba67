package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity;

import dagger.internal.Preconditions;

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
     * Keeps the activity after passing it through Preconditions.checkNotNull. Seeding twice leaves
     * only the second
     * activity.
     */
    @Override
    public final void seedInstance(FamilyWifiActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Hands seedInstance and the activity class to Preconditions.checkBuilderRequirement before
     * building. Each call returns a new
     * Impl over the same component.
     */
    @Override
    public final ActivitiesModule_ContributeFamilyWifiActivityInjector$FamilyWifiActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(this.seedInstance, FamilyWifiActivity.class);
        return new DaggerJetstreamApplicationComponent$FamilyWifiActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
