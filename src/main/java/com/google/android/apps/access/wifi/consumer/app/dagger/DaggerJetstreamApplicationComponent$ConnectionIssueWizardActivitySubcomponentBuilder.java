/*
 * Records the ConnectionIssueWizardActivity to inject and builds its subcomponent from it and the
 * parent component; the activity must be seeded before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.setup.ConnectionIssueWizardActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ConnectionIssueWizardActivitySubcomponentBuilder extends ActivitiesModule_ContributeConnectionIssueWizardActivityInjector$ConnectionIssueWizardActivitySubcomponent$Builder {
    public final DaggerJetstreamApplicationComponent component;
    /**
     * Stays null until seedInstance runs; build checks it.
     */
    public ConnectionIssueWizardActivity seedInstance;

    DaggerJetstreamApplicationComponent$ConnectionIssueWizardActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void seedInstance(ConnectionIssueWizardActivity activity) {
        // checkNotNull throws on a null activity, so the field is set only to a real instance.
        this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public final ActivitiesModule_ContributeConnectionIssueWizardActivityInjector$ConnectionIssueWizardActivitySubcomponent build() {
        // Throws IllegalStateException naming ConnectionIssueWizardActivity when no activity was
        // seeded.
        Preconditions.checkBuilderRequirement(this.seedInstance, ConnectionIssueWizardActivity.class);
        return new DaggerJetstreamApplicationComponent$ConnectionIssueWizardActivitySubcomponentImpl(this.component, this.seedInstance);
    }
}
