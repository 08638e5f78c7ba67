package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpBlockFragment;

import unnamed.InjectorFactory;

/**
 * Factory that builds the injector subcomponent for SetupSpeedbumpBlockFragment.
 */
public interface FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent$Factory extends InjectorFactory<SetupSpeedbumpBlockFragment> {
}
