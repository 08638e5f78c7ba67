package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditPortForwardingSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditPortForwardingSettingsActivityInjector$EditPortForwardingSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<EditPortForwardingSettingsActivity> {}
