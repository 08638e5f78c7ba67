/*
 * Dagger subcomponent that injects a SetupSpeedbumpBlockFragment; the contributing module binds
 * its factory interface, not this type.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpBlockFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent extends AndroidInjector<SetupSpeedbumpBlockFragment> {
}
