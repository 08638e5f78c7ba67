/*
 * Subcomponent whose inherited AndroidInjector inject method fills a ClientDetailsFragment's
 * dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ClientDetailsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeClientDetailsFragment$ClientDetailsFragmentSubcomponent extends AndroidInjector<ClientDetailsFragment> {
}
