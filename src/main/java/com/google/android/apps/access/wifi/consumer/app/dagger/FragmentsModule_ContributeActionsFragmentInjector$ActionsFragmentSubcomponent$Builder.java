package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ActionsFragment;

import unnamed.AndroidInjectorBuilder;

/**
 * Builder for the ActionsFragment subcomponent, seeded with the fragment it injects.
 */
public abstract class FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent$Builder extends AndroidInjectorBuilder<ActionsFragment> {
}
