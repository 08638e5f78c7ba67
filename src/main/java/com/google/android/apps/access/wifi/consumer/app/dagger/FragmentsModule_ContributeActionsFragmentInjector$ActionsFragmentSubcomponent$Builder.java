/*
 * Abstract builder, extending dagger.android's AndroidInjector.Builder, for the subcomponent that
 * injects an ActionsFragment.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ActionsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent$Builder extends AndroidInjector.Builder<ActionsFragment> {
}
