/*
 * Subcomponent whose inherited AndroidInjector inject method fills a NetworkMapFragment's
 * dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeNetworkMapFragmentInjector$NetworkMapFragmentSubcomponent extends AndroidInjector<NetworkMapFragment> {
}
