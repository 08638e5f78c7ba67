/*
 * AndroidInjector for PortOpeningActivity that adds no members, so injecting an activity uses only
 * the inherited inject(instance).
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent extends AndroidInjector<PortOpeningActivity> {
}
