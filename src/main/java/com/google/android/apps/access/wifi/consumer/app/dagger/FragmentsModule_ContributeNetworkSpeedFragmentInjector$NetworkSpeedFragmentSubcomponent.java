/*
 * Subcomponent whose inherited AndroidInjector inject method fills a NetworkSpeedFragment's
 * dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkSpeedFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeNetworkSpeedFragmentInjector$NetworkSpeedFragmentSubcomponent extends AndroidInjector<NetworkSpeedFragment> {
}
