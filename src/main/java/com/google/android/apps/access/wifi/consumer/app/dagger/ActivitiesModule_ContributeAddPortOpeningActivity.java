package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

/**
 * Never instantiated: it is abstract, and the private constructor blocks subclasses outside this
 * class.
 */
public abstract class ActivitiesModule_ContributeAddPortOpeningActivity {

    private ActivitiesModule_ContributeAddPortOpeningActivity() {}

    /**
     * Provides the port-opening builder as the injector factory for AddPortOpeningActivity.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivitiesModule_ContributeAddPortOpeningActivity$AddPortOpeningActivitySubcomponent$Builder builder);

}
