/*
 * Declares the subcomponent interface that injects a WanSettingsFragment through its inherited
 * AndroidInjector method.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.WanSettingsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeWanSettingsFragment$WanSettingsFragmentSubcomponent
    extends AndroidInjector<WanSettingsFragment> {}
