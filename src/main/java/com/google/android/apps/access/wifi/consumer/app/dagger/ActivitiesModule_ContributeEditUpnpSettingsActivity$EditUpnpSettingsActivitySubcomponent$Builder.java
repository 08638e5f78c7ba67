package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorBuilder;

/**
 * Passed to this module's binding method; it adds nothing to InjectorBuilder.
 */
public abstract class ActivitiesModule_ContributeEditUpnpSettingsActivity$EditUpnpSettingsActivitySubcomponent$Builder extends InjectorBuilder { }
