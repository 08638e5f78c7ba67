package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the notification settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$63 implements Provider<ActivitiesModule_ContributeNotificationSettingsActivityInjector$NotificationSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$63(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeNotificationSettingsActivityInjector$NotificationSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$NotificationSettingsActivitySubcomponentBuilder(component);
  }
}
