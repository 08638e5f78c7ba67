/*
 * Accepts an EditScheduleActivity and builds a subcomponent that injects it, backed by the shared
 * application component. seedInstance must receive a non-null activity before build is called;
 * each build returns a new subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.EditScheduleActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$EditScheduleActivitySubcomponentBuilder extends ActivitiesModule_ContributeEditScheduleActivityInjector$EditScheduleActivitySubcomponent$Builder {
  public EditScheduleActivity seedInstance;

  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditScheduleActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EditScheduleActivity instance) {
    // NullPointerException for a null activity; later calls replace the stored one.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributeEditScheduleActivityInjector$EditScheduleActivitySubcomponent build() {
    // IllegalStateException if no activity has been seeded yet.
    Preconditions.checkBuilderRequirement(seedInstance, EditScheduleActivity.class);


    return new DaggerJetstreamApplicationComponent$EditScheduleActivitySubcomponentImpl(component, seedInstance);
  }
}
