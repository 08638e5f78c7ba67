/*
 * Collects the ClientDetailsFragment being injected and turns it into the subcomponent that
 * injects it; seedInstance has to be called before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ClientDetailsFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ClientDetailsFragmentSubcomponentBuilder extends FragmentsModule_ContributeClientDetailsFragment$ClientDetailsFragmentSubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    public ClientDetailsFragment seedInstance;

    DaggerJetstreamApplicationComponent$ClientDetailsFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void seedInstance(ClientDetailsFragment fragment) {
        // A null fragment is refused here with a NullPointerException rather than surfacing later
        // in build.
        this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final FragmentsModule_ContributeClientDetailsFragment$ClientDetailsFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called, so build cannot produce a
        // subcomponent without a fragment.
        Preconditions.checkBuilderRequirement(this.seedInstance, ClientDetailsFragment.class);
        return new DaggerJetstreamApplicationComponent$ClientDetailsFragmentSubcomponentImpl(this.component, this.seedInstance);
    }
}
