/*
 * Declares the subcomponent interface whose inherited AndroidInjector inject method fills a
 * NewGroupPrivacySettingsFragment with its dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NewGroupPrivacySettingsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeNewGroupPrivacySettingsFragment$NewGroupPrivacySettingsFragmentSubcomponent
    extends AndroidInjector<NewGroupPrivacySettingsFragment> {}
