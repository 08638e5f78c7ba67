/*
 * Subcomponent typed to NavigationDrawerFragment, whose inject method, inherited from
 * AndroidInjector, fills that fragment's dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NavigationDrawerFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeNavigationDrawerFragmentInjector$NavigationDrawerFragmentSubcomponent extends AndroidInjector<NavigationDrawerFragment> {
}
