/*
 * Abstract AndroidInjector.Builder for the subcomponent that injects a ClientDetailsFragment,
 * seeded with that fragment first.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ClientDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeClientDetailsFragment$ClientDetailsFragmentSubcomponent$Builder extends AndroidInjector.Builder<ClientDetailsFragment> {
}
