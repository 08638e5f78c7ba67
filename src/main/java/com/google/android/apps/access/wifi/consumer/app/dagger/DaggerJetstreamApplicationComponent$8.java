package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the port opening device selector fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$8 implements Provider<FragmentsModule_ContributePortOpeningDeviceSelectorFragment$PortOpeningDeviceSelectorFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$8(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributePortOpeningDeviceSelectorFragment$PortOpeningDeviceSelectorFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorFragmentSubcomponentBuilder(component);
  }
}
