/*
 * Abstract AndroidInjector.Builder for the subcomponent that injects an InsightsFragment, seeded
 * with the fragment first.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeInsightsFragmentInjector$InsightsFragmentSubcomponent$Builder extends AndroidInjector.Builder<InsightsFragment> {
}
