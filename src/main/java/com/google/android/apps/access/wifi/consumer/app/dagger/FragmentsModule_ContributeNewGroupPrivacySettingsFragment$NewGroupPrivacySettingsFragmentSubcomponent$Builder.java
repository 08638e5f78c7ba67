/*
 * Declares the builder that creates the NewGroupPrivacySettingsFragment injector subcomponent. Its
 * build logic comes from the AndroidInjector.Builder base in dagger.android.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NewGroupPrivacySettingsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNewGroupPrivacySettingsFragment$NewGroupPrivacySettingsFragmentSubcomponent$Builder
    extends AndroidInjector.Builder<NewGroupPrivacySettingsFragment> {}
