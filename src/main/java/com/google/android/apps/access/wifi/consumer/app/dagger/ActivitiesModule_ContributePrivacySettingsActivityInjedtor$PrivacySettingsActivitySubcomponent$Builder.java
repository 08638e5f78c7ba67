package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorBuilder;

/**
 * Passed to this module's binding method; it adds nothing to InjectorBuilder.
 */
public abstract class ActivitiesModule_ContributePrivacySettingsActivityInjedtor$PrivacySettingsActivitySubcomponent$Builder extends InjectorBuilder { }
