package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.EndStationBlockingActivity;

import dagger.internal.Preconditions;

/**
 * Builder for the EndStationBlockingActivity subcomponent. It holds the shared application
 * component and the activity to inject until build() is called.
 */
final class DaggerJetstreamApplicationComponent$EndStationBlockingActivitySubcomponentBuilder extends ActivitiesModule_ContributeEndStationBlockingActivityInjector$EndStationBlockingActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    public EndStationBlockingActivity seedInstance;

    DaggerJetstreamApplicationComponent$EndStationBlockingActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    /**
     * Runs the activity through Preconditions.checkNotNull before keeping it. Calling this again
     * replaces whatever
     * activity was seeded before.
     */
    @Override
    public final void seedInstance(EndStationBlockingActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Passes seedInstance and the activity class to Preconditions.checkBuilderRequirement ahead of
     * construction. Every call yields
     * a new Impl over the same application component.
     */
    @Override
    public final ActivitiesModule_ContributeEndStationBlockingActivityInjector$EndStationBlockingActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(this.seedInstance, EndStationBlockingActivity.class);
        return new DaggerJetstreamApplicationComponent$EndStationBlockingActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
