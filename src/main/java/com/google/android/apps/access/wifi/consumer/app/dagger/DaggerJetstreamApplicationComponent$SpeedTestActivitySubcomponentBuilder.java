/*
 * Holds the SpeedTestActivity to be injected and builds a subcomponent from it and the parent
 * application component. seedInstance must be called with a non-null activity before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.networkcheck.SpeedTestActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$SpeedTestActivitySubcomponentBuilder extends ActivitiesModule_ContributeSpeedTestActivityInjector$SpeedTestActivitySubcomponent$Builder {
    public SpeedTestActivity seedInstance;
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$SpeedTestActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(SpeedTestActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeSpeedTestActivityInjector$SpeedTestActivitySubcomponent build() {
        // Throws IllegalStateException naming SpeedTestActivity if seedInstance was never called.
        // Repeated build calls each return a new subcomponent over the same parent.
        Preconditions.checkBuilderRequirement(this.seedInstance, SpeedTestActivity.class);
        return new DaggerJetstreamApplicationComponent$SpeedTestActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
