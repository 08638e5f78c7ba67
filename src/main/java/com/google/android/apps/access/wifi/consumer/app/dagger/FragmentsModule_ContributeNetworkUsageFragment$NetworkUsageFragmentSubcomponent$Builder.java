/*
 * Abstract AndroidInjector.Builder for the subcomponent that injects a NetworkUsageFragment,
 * seeded with the fragment first.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkUsageFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNetworkUsageFragment$NetworkUsageFragmentSubcomponent$Builder extends AndroidInjector.Builder<NetworkUsageFragment> {
}
