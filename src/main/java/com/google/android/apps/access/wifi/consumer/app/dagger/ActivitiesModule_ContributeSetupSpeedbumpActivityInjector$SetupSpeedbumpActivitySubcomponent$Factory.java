/*
 * Dagger factory interface that creates the AndroidInjector subcomponent for
 * SetupSpeedbumpActivity, bound by the matching module.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent$Factory extends AndroidInjector.Factory<SetupSpeedbumpActivity> {
}
