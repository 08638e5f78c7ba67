/*
 * Gathers the AddPortForwardingActivity to inject and produces an
 * AddPortForwardingActivitySubcomponentImpl that shares the application component; callers must
 * seed a non-null activity before calling build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AddPortForwardingActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$AddPortForwardingActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeAddPortForwardingActivityInjector$AddPortForwardingActivitySubcomponent$Builder {
  public AddPortForwardingActivity seedInstance;

  DaggerJetstreamApplicationComponent$AddPortForwardingActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(final AddPortForwardingActivity activity) {
    // Rejects null at once with an exception, so the error points at the caller rather than at
    // build.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public ActivitiesModule_ContributeAddPortForwardingActivityInjector$AddPortForwardingActivitySubcomponent
      build() {
    // Throws if seedInstance was not called first; after that, each call creates a new
    // subcomponent.
    Preconditions.checkBuilderRequirement(seedInstance, AddPortForwardingActivity.class);
    return new DaggerJetstreamApplicationComponent$AddPortForwardingActivitySubcomponentImpl(
        component, seedInstance);
  }

  public final DaggerJetstreamApplicationComponent component;
}
