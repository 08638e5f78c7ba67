package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the new group privacy settings fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$6 implements Provider<FragmentsModule_ContributeNewGroupPrivacySettingsFragment$NewGroupPrivacySettingsFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$6(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributeNewGroupPrivacySettingsFragment$NewGroupPrivacySettingsFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$NewGroupPrivacySettingsFragmentSubcomponentBuilder(component);
  }
}
