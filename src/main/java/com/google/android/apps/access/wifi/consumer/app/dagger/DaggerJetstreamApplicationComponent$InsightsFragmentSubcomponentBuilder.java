/*
 * Captures the InsightsFragment to be injected and builds the subcomponent that will inject it,
 * using the parent component. Call seedInstance before build, or build throws.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$InsightsFragmentSubcomponentBuilder
  extends FragmentsModule_ContributeInsightsFragmentInjector$InsightsFragmentSubcomponent$Builder
{
  public final DaggerJetstreamApplicationComponent component;
  public InsightsFragment seedInstance;
  
  DaggerJetstreamApplicationComponent$InsightsFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component)
  {
    this.component = component;
  }
  
  @Override
  public void seedInstance(InsightsFragment instance)
  {
    // Null is rejected at once with NullPointerException; calling again overwrites the fragment.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
  
  @Override
  public FragmentsModule_ContributeInsightsFragmentInjector$InsightsFragmentSubcomponent build()
  {
    // IllegalStateException naming InsightsFragment if seedInstance was skipped.
    Preconditions.checkBuilderRequirement(this.seedInstance, InsightsFragment.class);
    return new DaggerJetstreamApplicationComponent$InsightsFragmentSubcomponentImpl(this.component, this.seedInstance);
  }
}
