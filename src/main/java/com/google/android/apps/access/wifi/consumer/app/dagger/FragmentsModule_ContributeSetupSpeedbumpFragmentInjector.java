/*
 * Abstract Dagger module that maps the SetupSpeedbumpFragment subcomponent factory to
 * AndroidInjector.Factory; the private constructor prevents instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeSetupSpeedbumpFragmentInjector {
    private FragmentsModule_ContributeSetupSpeedbumpFragmentInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeSetupSpeedbumpFragmentInjector$SetupSpeedbumpFragmentSubcomponent$Factory factory);
}
