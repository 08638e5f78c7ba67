/*
 * Gathers the ContentFilteringSettingsActivity to inject and builds its subcomponent. seedInstance
 * must be called first, and build passes the activity and the parent component to the new
 * subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.ContentFilteringSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ContentFilteringSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeContentFilteringSettingsActivityInjector$ContentFilteringSettingsActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    /**
     * Null until seeded; build refuses to run while it is.
     */
    public ContentFilteringSettingsActivity seedInstance;

    DaggerJetstreamApplicationComponent$ContentFilteringSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void seedInstance(ContentFilteringSettingsActivity activity) {
        // A null activity throws NullPointerException here instead of reaching the subcomponent.
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeContentFilteringSettingsActivityInjector$ContentFilteringSettingsActivitySubcomponent build() {
        // Throws IllegalStateException naming ContentFilteringSettingsActivity if seedInstance was
        // skipped.
        Preconditions.checkBuilderRequirement(this.seedInstance, ContentFilteringSettingsActivity.class);
        return new DaggerJetstreamApplicationComponent$ContentFilteringSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
