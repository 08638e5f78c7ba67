package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Activity;

import unnamed.InjectorBuilder;

/**
 * Holds only the binding below, which exposes the EditUpnpSettingsActivity builder as an Activity
 * injector builder.
 */
public abstract class ActivitiesModule_ContributeEditUpnpSettingsActivity {

    private ActivitiesModule_ContributeEditUpnpSettingsActivity() {}

    abstract InjectorBuilder<? extends Activity> bindAndroidInjectorFactory(ActivitiesModule_ContributeEditUpnpSettingsActivity$EditUpnpSettingsActivitySubcomponent$Builder builder);

}
