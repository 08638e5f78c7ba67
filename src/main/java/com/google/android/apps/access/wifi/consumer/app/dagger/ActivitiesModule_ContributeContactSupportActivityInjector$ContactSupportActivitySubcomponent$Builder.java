package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ContactSupportActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeContactSupportActivityInjector$ContactSupportActivitySubcomponent$Builder extends AndroidInjector.Builder<ContactSupportActivity> {}
