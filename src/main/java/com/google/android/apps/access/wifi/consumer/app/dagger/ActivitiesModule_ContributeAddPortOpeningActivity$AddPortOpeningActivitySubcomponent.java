/*
 * Dagger AndroidInjector for AddPortOpeningActivity; it declares nothing of its own, so its one
 * operation is the inherited inject(instance).
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeAddPortOpeningActivity$AddPortOpeningActivitySubcomponent extends AndroidInjector<AddPortOpeningActivity> {
}
