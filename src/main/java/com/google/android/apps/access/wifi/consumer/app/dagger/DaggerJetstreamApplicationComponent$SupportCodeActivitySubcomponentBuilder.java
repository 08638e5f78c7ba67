/*
 * Holds the SupportCodeActivity to be injected and builds a subcomponent from it and the parent
 * application component. seedInstance must be called with a non-null activity before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SupportCodeActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$SupportCodeActivitySubcomponentBuilder extends ActivitiesModule_ContributeSupportCodeActivityInjector$SupportCodeActivitySubcomponent$Builder {
    public SupportCodeActivity seedInstance;
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$SupportCodeActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(SupportCodeActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeSupportCodeActivityInjector$SupportCodeActivitySubcomponent build() {
        // Throws IllegalStateException naming SupportCodeActivity if seedInstance was skipped.
        // Each further build call returns another subcomponent on the same parent.
        Preconditions.checkBuilderRequirement(this.seedInstance, SupportCodeActivity.class);
        return new DaggerJetstreamApplicationComponent$SupportCodeActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
