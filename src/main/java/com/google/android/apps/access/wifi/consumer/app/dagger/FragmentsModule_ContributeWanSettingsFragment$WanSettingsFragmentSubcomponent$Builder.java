/*
 * Declares the builder that creates the WanSettingsFragment injector subcomponent through the
 * inherited AndroidInjector.Builder.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.WanSettingsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeWanSettingsFragment$WanSettingsFragmentSubcomponent$Builder
    extends AndroidInjector.Builder<WanSettingsFragment> {}
