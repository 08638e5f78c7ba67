package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.PortForwardingSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributePortForwardingSettingsActivityInjector$PortForwardingSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<PortForwardingSettingsActivity> {}
