/*
 * Dagger factory interface that creates the AndroidInjector subcomponent for
 * SetupSpeedbumpBlockFragment, bound by the matching module.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpBlockFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent$Factory extends AndroidInjector.Factory<SetupSpeedbumpBlockFragment> {
}
