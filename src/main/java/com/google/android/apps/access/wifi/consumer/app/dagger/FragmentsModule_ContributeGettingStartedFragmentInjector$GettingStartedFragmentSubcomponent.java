/*
 * Subcomponent typed to GettingStartedFragment, whose inject method, inherited from
 * AndroidInjector, fills that fragment's dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GettingStartedFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent extends AndroidInjector<GettingStartedFragment> {
}
