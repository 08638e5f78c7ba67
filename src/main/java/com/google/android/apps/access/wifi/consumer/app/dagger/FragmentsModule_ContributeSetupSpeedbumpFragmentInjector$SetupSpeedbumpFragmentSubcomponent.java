/*
 * Dagger subcomponent that injects a SetupSpeedbumpFragment; the contributing module binds its
 * factory interface, not this type.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeSetupSpeedbumpFragmentInjector$SetupSpeedbumpFragmentSubcomponent extends AndroidInjector<SetupSpeedbumpFragment> {
}
