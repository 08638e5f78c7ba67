/*
 * Abstract Dagger module that maps the EditStadiaToggleSettingsActivity subcomponent factory to
 * AndroidInjector.Factory so the activity can be injected; the private constructor prevents
 * instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_ContributeEditStadiaToggleSettingsActivity {
    private ActivitiesModule_ContributeEditStadiaToggleSettingsActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivitiesModule_ContributeEditStadiaToggleSettingsActivity$EditStadiaToggleSettingsActivitySubcomponent$Factory factory);
}
