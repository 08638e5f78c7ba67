/*
 * Subcomponent whose inherited AndroidInjector inject method fills a NetworkUsageFragment's
 * dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkUsageFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeNetworkUsageFragment$NetworkUsageFragmentSubcomponent extends AndroidInjector<NetworkUsageFragment> {
}
