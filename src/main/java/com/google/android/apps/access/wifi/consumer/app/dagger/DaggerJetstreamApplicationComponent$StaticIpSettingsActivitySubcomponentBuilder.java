/*
 * Holds the StaticIpSettingsActivity to be injected and turns it, together with the parent
 * application component, into a subcomponent. seedInstance must be called with a non-null activity
 * before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.StaticIpSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$StaticIpSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeStaticIpSettingsActivityInjector$StaticIpSettingsActivitySubcomponent$Builder {
    public StaticIpSettingsActivity seedInstance;
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$StaticIpSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(StaticIpSettingsActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeStaticIpSettingsActivityInjector$StaticIpSettingsActivitySubcomponent build() {
        // Throws IllegalStateException naming StaticIpSettingsActivity when no activity was
        // seeded. Calling build more than once yields separate subcomponents sharing one parent.
        Preconditions.checkBuilderRequirement(this.seedInstance, StaticIpSettingsActivity.class);
        return new DaggerJetstreamApplicationComponent$StaticIpSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
