/*
 * Subcomponent whose inherited AndroidInjector inject method fills an InsightsFragment's
 * dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeInsightsFragmentInjector$InsightsFragmentSubcomponent extends AndroidInjector<InsightsFragment> {
}
