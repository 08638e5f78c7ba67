/*
 * Abstract AndroidInjector.Builder for the subcomponent that injects a NetworkSpeedFragment,
 * seeded with the fragment first.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkSpeedFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNetworkSpeedFragmentInjector$NetworkSpeedFragmentSubcomponent$Builder extends AndroidInjector.Builder<NetworkSpeedFragment> {
}
