/*
 * Abstract AndroidInjector.Builder for the subcomponent that injects a NetworkMapFragment, seeded
 * with the fragment first.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNetworkMapFragmentInjector$NetworkMapFragmentSubcomponent$Builder extends AndroidInjector.Builder<NetworkMapFragment> {
}
