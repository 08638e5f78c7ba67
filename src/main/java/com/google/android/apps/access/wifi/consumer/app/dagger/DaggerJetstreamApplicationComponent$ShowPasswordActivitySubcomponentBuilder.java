/*
 * Holds the ShowPasswordActivity to be injected and builds a subcomponent from it and the parent
 * application component. seedInstance must be called with a non-null activity before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ShowPasswordActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ShowPasswordActivitySubcomponentBuilder extends ActivitiesModule_ContributeShowPasswordActivityInjector$ShowPasswordActivitySubcomponent$Builder {
    public ShowPasswordActivity seedInstance;
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ShowPasswordActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(ShowPasswordActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeShowPasswordActivityInjector$ShowPasswordActivitySubcomponent build() {
        // Throws IllegalStateException naming ShowPasswordActivity if seedInstance was never
        // called. Calling build again gives a new subcomponent that shares the same parent.
        Preconditions.checkBuilderRequirement(this.seedInstance, ShowPasswordActivity.class);
        return new DaggerJetstreamApplicationComponent$ShowPasswordActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
