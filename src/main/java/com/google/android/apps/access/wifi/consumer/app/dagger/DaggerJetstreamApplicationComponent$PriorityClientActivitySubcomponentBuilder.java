/*
 * Holds the PriorityClientActivity to inject and builds a PriorityClientActivitySubcomponentImpl
 * from it and the application component. seedInstance with a non-null activity must come before
 * build, or build throws instead of returning.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.PriorityClientActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$PriorityClientActivitySubcomponentBuilder extends ActivitiesModule_ContributePriorityClientActivityInjector$PriorityClientActivitySubcomponent$Builder
{
  /**
   * Application component shared with each subcomponent this builder creates.
   */
  public final DaggerJetstreamApplicationComponent component;
  public PriorityClientActivity seedInstance;
  
  DaggerJetstreamApplicationComponent$PriorityClientActivitySubcomponentBuilder(final DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }
  
  @Override
  public void seedInstance(final PriorityClientActivity priorityClientActivity) {
    // Null fails fast with a NullPointerException; a repeated call keeps only the last activity.
    this.seedInstance = Preconditions.checkNotNull(priorityClientActivity);
  }
  
  @Override
  public ActivitiesModule_ContributePriorityClientActivityInjector$PriorityClientActivitySubcomponent build() {
    // An unset seedInstance raises IllegalStateException, so build never returns a subcomponent
    // without its activity.
    Preconditions.checkBuilderRequirement(this.seedInstance, PriorityClientActivity.class);
    return new DaggerJetstreamApplicationComponent$PriorityClientActivitySubcomponentImpl(this.component, this.seedInstance);
  }
}
