/*
 * Stores the GettingStartedFragment that is to be injected and, on build, wraps it together with
 * the parent component in a new subcomponent. seedInstance must run first, because build rejects a
 * missing fragment.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GettingStartedFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$GettingStartedFragmentSubcomponentBuilder
  extends FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent$Builder
{
  public final DaggerJetstreamApplicationComponent component;
  public GettingStartedFragment seedInstance;
  
  DaggerJetstreamApplicationComponent$GettingStartedFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component)
  {
    this.component = component;
  }
  
  @Override
  public void seedInstance(GettingStartedFragment instance)
  {
    // Rejects null with NullPointerException; a later call replaces the stored fragment.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
  
  @Override
  public FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent build()
  {
    // Throws IllegalStateException naming GettingStartedFragment if no fragment was seeded.
    Preconditions.checkBuilderRequirement(this.seedInstance, GettingStartedFragment.class);
    return new DaggerJetstreamApplicationComponent$GettingStartedFragmentSubcomponentImpl(this.component, this.seedInstance);
  }
}
