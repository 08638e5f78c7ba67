/*
 * Captures the ActionsFragment to inject and creates an ActionsFragmentSubcomponentImpl that uses
 * the shared application component; seedInstance has to be called with a non-null fragment before
 * build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ActionsFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ActionsFragmentSubcomponentBuilder
    extends FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent$Builder {
  public ActionsFragment seedInstance;

  DaggerJetstreamApplicationComponent$ActionsFragmentSubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(final ActionsFragment instance) {
    // A null fragment is rejected here with an exception.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent build() {
    // Throws when no fragment was seeded; each successful call yields a fresh subcomponent.
    Preconditions.checkBuilderRequirement(seedInstance, ActionsFragment.class);
    return new DaggerJetstreamApplicationComponent$ActionsFragmentSubcomponentImpl(
        component, seedInstance);
  }

  public final DaggerJetstreamApplicationComponent component;
}
