/*
 * Holds the ViewNetworkActivity to be injected and builds a subcomponent from it and the parent
 * application component. seedInstance must be called with a non-null activity before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ViewNetworkActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ViewNetworkActivitySubcomponentBuilder extends ActivitiesModule_ContributeViewNetworkActivityInjector$ViewNetworkActivitySubcomponent$Builder {
    public ViewNetworkActivity seedInstance;
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ViewNetworkActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(ViewNetworkActivity activity) {
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeViewNetworkActivityInjector$ViewNetworkActivitySubcomponent build() {
        // Throws IllegalStateException naming ViewNetworkActivity if no activity was seeded.
        // Calling build again returns a further subcomponent over the same parent.
        Preconditions.checkBuilderRequirement(this.seedInstance, ViewNetworkActivity.class);
        return new DaggerJetstreamApplicationComponent$ViewNetworkActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
