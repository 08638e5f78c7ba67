/*
 * Accepts the ContactSupportActivity to inject and builds the matching subcomponent around it and
 * the parent component; seedInstance must run before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ContactSupportActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ContactSupportActivitySubcomponentBuilder extends ActivitiesModule_ContributeContactSupportActivityInjector$ContactSupportActivitySubcomponent$Builder {
    /**
     * Parent component, passed unchanged to the subcomponent that build creates.
     */
    public final DaggerJetstreamApplicationComponent component;
    public ContactSupportActivity seedInstance;

    DaggerJetstreamApplicationComponent$ContactSupportActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void seedInstance(ContactSupportActivity activity) {
        // Rejects null immediately with a NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeContactSupportActivityInjector$ContactSupportActivitySubcomponent build() {
        // Fails with IllegalStateException when no activity was seeded, so each built subcomponent
        // has one.
        Preconditions.checkBuilderRequirement(this.seedInstance, ContactSupportActivity.class);
        return new DaggerJetstreamApplicationComponent$ContactSupportActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
