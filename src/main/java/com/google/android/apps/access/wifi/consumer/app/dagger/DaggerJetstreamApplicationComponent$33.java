package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the dns settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$33 implements Provider<ActivitiesModule_ContributeDnsSettingsActivityInjector$DnsSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$33(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeDnsSettingsActivityInjector$DnsSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$DnsSettingsActivitySubcomponentBuilder(component);
  }
}
