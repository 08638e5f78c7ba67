/*
 * Stores the NotificationSettingsActivity to inject and, on build, creates a
 * NotificationSettingsActivitySubcomponentImpl tied to the same parent component; build is valid
 * only after seedInstance.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NotificationSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$NotificationSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeNotificationSettingsActivityInjector$NotificationSettingsActivitySubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;
  public NotificationSettingsActivity seedInstance;

  DaggerJetstreamApplicationComponent$NotificationSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NotificationSettingsActivity instance) {
    // Null is refused with an exception, so the seed field holds either nothing yet or a real
    // activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributeNotificationSettingsActivityInjector$NotificationSettingsActivitySubcomponent build() {
    // Throws when seedInstance was skipped; each call otherwise returns a separate subcomponent.
    Preconditions.checkBuilderRequirement(seedInstance, NotificationSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$NotificationSettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
