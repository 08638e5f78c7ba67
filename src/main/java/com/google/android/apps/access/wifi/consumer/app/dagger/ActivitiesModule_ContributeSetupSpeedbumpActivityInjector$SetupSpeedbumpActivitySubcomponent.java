package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpActivity;

import unnamed.InjectorSubcomponent;

/**
 * Subcomponent that injects the members of SetupSpeedbumpActivity.
 */
public interface ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent extends InjectorSubcomponent<SetupSpeedbumpActivity> {
}
