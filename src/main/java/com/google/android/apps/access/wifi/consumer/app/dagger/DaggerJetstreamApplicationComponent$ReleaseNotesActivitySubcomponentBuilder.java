/*
 * Keeps the ReleaseNotesActivity to inject and builds a ReleaseNotesActivitySubcomponentImpl from
 * it and the application component. seedInstance must get a non-null activity before build, or
 * build throws.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ReleaseNotesActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ReleaseNotesActivitySubcomponentBuilder extends ActivitiesModule_ContributeReleaseNotesActivityInjector$ReleaseNotesActivitySubcomponent$Builder
{
  /**
   * Application component given to each subcomponent this builder makes.
   */
  public final DaggerJetstreamApplicationComponent component;
  public ReleaseNotesActivity seedInstance;
  
  DaggerJetstreamApplicationComponent$ReleaseNotesActivitySubcomponentBuilder(final DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }
  
  @Override
  public void seedInstance(final ReleaseNotesActivity releaseNotesActivity) {
    // A null activity raises NullPointerException here; calling again keeps only the latest
    // activity.
    this.seedInstance = Preconditions.checkNotNull(releaseNotesActivity);
  }
  
  @Override
  public ActivitiesModule_ContributeReleaseNotesActivityInjector$ReleaseNotesActivitySubcomponent build() {
    // Throws IllegalStateException if seedInstance was skipped, so build never returns a
    // subcomponent without its activity.
    Preconditions.checkBuilderRequirement(this.seedInstance, ReleaseNotesActivity.class);
    return new DaggerJetstreamApplicationComponent$ReleaseNotesActivitySubcomponentImpl(this.component, this.seedInstance);
  }
}
