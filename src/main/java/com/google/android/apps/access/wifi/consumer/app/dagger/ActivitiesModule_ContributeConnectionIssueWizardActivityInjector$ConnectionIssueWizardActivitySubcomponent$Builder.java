package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.setup.ConnectionIssueWizardActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeConnectionIssueWizardActivityInjector$ConnectionIssueWizardActivitySubcomponent$Builder extends AndroidInjector.Builder<ConnectionIssueWizardActivity> {}
