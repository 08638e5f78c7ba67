/*
 * Dagger subcomponent that injects a SetupSpeedbumpActivity; the contributing module binds its
 * factory interface, not this type.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent extends AndroidInjector<SetupSpeedbumpActivity> {
}
