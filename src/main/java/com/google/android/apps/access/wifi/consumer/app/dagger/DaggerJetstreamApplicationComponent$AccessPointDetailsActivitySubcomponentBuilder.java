/*
 * Collects the AccessPointDetailsActivity for one injection and turns it into a subcomponent tied
 * to the shared application component. Callers must pass a non-null activity to seedInstance
 * before calling build, which hands both to a new AccessPointDetailsActivitySubcomponentImpl.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$AccessPointDetailsActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent$Builder {
  public AccessPointDetailsActivity seedInstance;

  DaggerJetstreamApplicationComponent$AccessPointDetailsActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(final AccessPointDetailsActivity activity) {
    // A null activity fails here with an exception instead of reaching build.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent
      build() {
    // Throws if seedInstance was never set; otherwise each call to build returns a new
    // subcomponent sharing the same component.
    Preconditions.checkBuilderRequirement(seedInstance, AccessPointDetailsActivity.class);
    return new DaggerJetstreamApplicationComponent$AccessPointDetailsActivitySubcomponentImpl(
        component, seedInstance);
  }

  public final DaggerJetstreamApplicationComponent component;
}
