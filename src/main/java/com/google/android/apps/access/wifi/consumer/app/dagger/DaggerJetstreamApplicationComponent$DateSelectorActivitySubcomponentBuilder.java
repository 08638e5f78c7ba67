/*
 * Takes the DateSelectorActivity to inject and builds the subcomponent that injects it, reusing
 * the parent component; seedInstance must precede build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DateSelectorActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$DateSelectorActivitySubcomponentBuilder extends ActivitiesModule_ContributeDateSelectorActivityInjector$DateSelectorActivitySubcomponent$Builder {
    /**
     * Parent component, handed on unchanged to each subcomponent built.
     */
    public final DaggerJetstreamApplicationComponent component;
    public DateSelectorActivity seedInstance;

    DaggerJetstreamApplicationComponent$DateSelectorActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void seedInstance(DateSelectorActivity activity) {
        // checkNotNull throws on null, so only a real activity is stored.
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeDateSelectorActivityInjector$DateSelectorActivitySubcomponent build() {
        // Throws IllegalStateException if no activity was seeded, rather than building a
        // subcomponent without it.
        Preconditions.checkBuilderRequirement(this.seedInstance, DateSelectorActivity.class);
        return new DaggerJetstreamApplicationComponent$DateSelectorActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
