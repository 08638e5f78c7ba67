/*
 * Abstract Dagger module that maps the SetupSpeedbumpActivity subcomponent factory to
 * AndroidInjector.Factory; the private constructor prevents instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_ContributeSetupSpeedbumpActivityInjector {
    private ActivitiesModule_ContributeSetupSpeedbumpActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent$Factory factory);
}
