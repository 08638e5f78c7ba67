/*
 * Abstract AndroidInjector.Builder for the subcomponent injecting a NavigationDrawerFragment; the
 * fragment is seeded before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NavigationDrawerFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNavigationDrawerFragmentInjector$NavigationDrawerFragmentSubcomponent$Builder extends AndroidInjector.Builder<NavigationDrawerFragment> {
}
