/*
 * Abstract AndroidInjector.Builder for the subcomponent that injects a NetworkDetailsFragment,
 * seeded with the fragment first.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNetworkDetailsFragment$NetworkDetailsFragmentSubcomponent$Builder extends AndroidInjector.Builder<NetworkDetailsFragment> {
}
