/*
 * Dagger factory interface that creates the AndroidInjector subcomponent for
 * SetupSpeedbumpFragment, bound by the matching module.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeSetupSpeedbumpFragmentInjector$SetupSpeedbumpFragmentSubcomponent$Factory extends AndroidInjector.Factory<SetupSpeedbumpFragment> {
}
