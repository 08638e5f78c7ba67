package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditGuestNetworkSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditGuestNetworkSettingsActivityInjector$EditGuestNetworkSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<EditGuestNetworkSettingsActivity> {}
