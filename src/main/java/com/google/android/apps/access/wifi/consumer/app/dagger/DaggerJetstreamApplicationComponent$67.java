package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the port opening device selector activity subcomponent. */
final class DaggerJetstreamApplicationComponent$67 implements Provider<ActivitiesModule_ContributePortOpeningDeviceSelectorActivityInjector$PortOpeningDeviceSelectorActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$67(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributePortOpeningDeviceSelectorActivityInjector$PortOpeningDeviceSelectorActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorActivitySubcomponentBuilder(component);
  }
}
