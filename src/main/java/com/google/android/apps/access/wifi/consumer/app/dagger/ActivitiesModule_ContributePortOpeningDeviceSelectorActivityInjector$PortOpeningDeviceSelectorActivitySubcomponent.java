package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorActivity;

import dagger.android.AndroidInjector;

/** Subcomponent that provides injection bindings to a activity. */
public interface ActivitiesModule_ContributePortOpeningDeviceSelectorActivityInjector$PortOpeningDeviceSelectorActivitySubcomponent extends AndroidInjector<PortOpeningDeviceSelectorActivity> {}
