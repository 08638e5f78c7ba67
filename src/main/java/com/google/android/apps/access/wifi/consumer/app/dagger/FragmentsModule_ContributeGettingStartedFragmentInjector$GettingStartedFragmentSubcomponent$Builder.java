/*
 * Abstract AndroidInjector.Builder for the subcomponent injecting a GettingStartedFragment; a
 * fragment is seeded before building.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GettingStartedFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent$Builder extends AndroidInjector.Builder<GettingStartedFragment> {
}
