/*
 * Stores the JetstreamActionBarActivity passed to seedInstance and, on build, creates the
 * subcomponent that injects it, giving it the parent component. build checks that an activity was
 * seeded, so seedInstance must be called first.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$JetstreamActionBarActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeJetstreamActionBarActivity$JetstreamActionBarActivitySubcomponent$Builder
{
  public final DaggerJetstreamApplicationComponent component;
  public JetstreamActionBarActivity seedInstance;
  
  DaggerJetstreamApplicationComponent$JetstreamActionBarActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component)
  {
    this.component = component;
  }
  
  @Override
  public void seedInstance(JetstreamActionBarActivity instance)
  {
    // NullPointerException on null; a repeated call keeps only the latest activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
  
  @Override
  public ActivitiesModule_ContributeJetstreamActionBarActivity$JetstreamActionBarActivitySubcomponent build()
  {
    // Throws IllegalStateException naming JetstreamActionBarActivity when no activity was seeded.
    Preconditions.checkBuilderRequirement(this.seedInstance, JetstreamActionBarActivity.class);
    return new DaggerJetstreamApplicationComponent$JetstreamActionBarActivitySubcomponentImpl(this.component, this.seedInstance);
  }
}
