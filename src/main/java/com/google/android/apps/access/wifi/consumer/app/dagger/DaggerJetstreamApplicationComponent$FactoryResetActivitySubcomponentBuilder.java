package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.FactoryResetActivity;

import dagger.internal.Preconditions;

/**
 * Builder for the FactoryResetActivity subcomponent. It keeps the shared application component and
 * the seeded activity until build() is called.
 */
final class DaggerJetstreamApplicationComponent$FactoryResetActivitySubcomponentBuilder extends ActivitiesModule_ContributeFactoryResetActivityInjector$FactoryResetActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    public FactoryResetActivity seedInstance;

    DaggerJetstreamApplicationComponent$FactoryResetActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    /**
     * Stores the activity once Preconditions.checkNotNull has been applied to it. A later call
     * replaces the earlier
     * activity.
     */
    @Override
    public final void seedInstance(FactoryResetActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Submits seedInstance and the activity class to Preconditions.checkBuilderRequirement, then
     * constructs. Each call returns a
     * new Impl sharing the one component.
     */
    @Override
    public final ActivitiesModule_ContributeFactoryResetActivityInjector$FactoryResetActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(this.seedInstance, FactoryResetActivity.class);
        return new DaggerJetstreamApplicationComponent$FactoryResetActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
