/*
 * Binds the PortOpeningActivity subcomponent's builder as an AndroidInjector.Builder for an
 * Activity; the private constructor keeps the abstract class from being instantiated or subclassed
 * elsewhere.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Activity;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_ContributePortOpeningActivity {

    private ActivitiesModule_ContributePortOpeningActivity() {}

    abstract AndroidInjector.Builder<? extends Activity> bindAndroidInjectorFactory(ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent$Builder builder);

}
