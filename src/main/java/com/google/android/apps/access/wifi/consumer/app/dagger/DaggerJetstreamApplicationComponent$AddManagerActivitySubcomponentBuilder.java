/*
 * Stores the AddManagerActivity to be injected and builds an AddManagerActivitySubcomponentImpl
 * linked to the shared application component; a non-null activity must be seeded before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$AddManagerActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent$Builder {
  public AddManagerActivity seedInstance;

  DaggerJetstreamApplicationComponent$AddManagerActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(final AddManagerActivity instance) {
    // checkNotNull throws on null, so this method can store only a real activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent
      build() {
    // An unseeded builder fails here; otherwise each call returns a new subcomponent over the same
    // component.
    Preconditions.checkBuilderRequirement(seedInstance, AddManagerActivity.class);
    return new DaggerJetstreamApplicationComponent$AddManagerActivitySubcomponentImpl(
        component, seedInstance);
  }

  public final DaggerJetstreamApplicationComponent component;
}
