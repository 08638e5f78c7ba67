/*
 * Subcomponent whose inherited AndroidInjector inject method fills a NetworkDetailsFragment's
 * dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeNetworkDetailsFragment$NetworkDetailsFragmentSubcomponent extends AndroidInjector<NetworkDetailsFragment> {
}
