package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Activity;

import dagger.android.AndroidInjector;

/**
 * Never instantiated: it is abstract, and the private constructor blocks subclasses outside this
 * class.
 */
public abstract class ActivitiesModule_ContributeAddPortOpeningActivity {

    private ActivitiesModule_ContributeAddPortOpeningActivity() {}

    /**
     * Exposes the port-opening builder wherever an injector builder for some Activity type is
     * expected.
     */
    abstract AndroidInjector.Builder<? extends Activity> bindAndroidInjectorFactory(ActivitiesModule_ContributeAddPortOpeningActivity$AddPortOpeningActivitySubcomponent$Builder builder);

}
