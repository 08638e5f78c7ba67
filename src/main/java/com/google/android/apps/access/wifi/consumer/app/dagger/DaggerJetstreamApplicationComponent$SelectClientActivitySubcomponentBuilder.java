/*
 * Creates the injector subcomponent for one SelectClientActivity. The activity is seeded first;
 * build() then checks it and wraps it with the application component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SelectClientActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$SelectClientActivitySubcomponentBuilder extends ActivitiesModule_ContributeSelectClientActivityInjector$SelectClientActivitySubcomponent$Builder {
  /**
   * Parent component shared with the created subcomponent.
   */
  public final DaggerJetstreamApplicationComponent component;

  public SelectClientActivity seedInstance;

  DaggerJetstreamApplicationComponent$SelectClientActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SelectClientActivity instance) {
    // Throws NullPointerException on a null activity; each call replaces the previous value.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public final ActivitiesModule_ContributeSelectClientActivityInjector$SelectClientActivitySubcomponent build() {
    // Without a prior seedInstance call this throws IllegalStateException instead of returning a
    // subcomponent.
    Preconditions.checkBuilderRequirement(seedInstance, SelectClientActivity.class);
    return new DaggerJetstreamApplicationComponent$SelectClientActivitySubcomponentImpl(component, seedInstance);
  }
}
