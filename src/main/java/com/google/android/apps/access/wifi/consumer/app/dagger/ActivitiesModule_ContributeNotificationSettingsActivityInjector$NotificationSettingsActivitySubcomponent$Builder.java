package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NotificationSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeNotificationSettingsActivityInjector$NotificationSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<NotificationSettingsActivity> {}
