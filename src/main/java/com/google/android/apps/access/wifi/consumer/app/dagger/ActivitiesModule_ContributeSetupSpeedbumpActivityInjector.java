package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorFactory;

/**
 * Binds the injector factory for SetupSpeedbumpActivity. The module only declares the binding and
 * is never instantiated.
 */
public abstract class ActivitiesModule_ContributeSetupSpeedbumpActivityInjector {
    private ActivitiesModule_ContributeSetupSpeedbumpActivityInjector() {
    }

    /**
     * Lets the injector map find the factory for SetupSpeedbumpActivity.
     */
    abstract InjectorFactory<?> bindAndroidInjectorFactory(ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent$Factory factory);
}
