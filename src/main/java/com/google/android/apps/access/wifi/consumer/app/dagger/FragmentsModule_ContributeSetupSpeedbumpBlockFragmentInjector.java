/*
 * Abstract Dagger module that maps the SetupSpeedbumpBlockFragment subcomponent factory to
 * AndroidInjector.Factory for fragment injection; the private constructor prevents instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector {
    private FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent$Factory factory);
}
