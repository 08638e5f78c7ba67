package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.ContentFilteringSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeContentFilteringSettingsActivityInjector$ContentFilteringSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<ContentFilteringSettingsActivity> {}
