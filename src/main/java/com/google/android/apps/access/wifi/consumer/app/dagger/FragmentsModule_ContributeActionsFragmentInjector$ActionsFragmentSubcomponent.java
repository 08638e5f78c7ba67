/*
 * Its inject method, inherited from AndroidInjector, takes an ActionsFragment and fills that
 * fragment's dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ActionsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent extends AndroidInjector<ActionsFragment> {
}
