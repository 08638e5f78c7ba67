package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the contact support activity subcomponent. */
final class DaggerJetstreamApplicationComponent$27 implements Provider<ActivitiesModule_ContributeContactSupportActivityInjector$ContactSupportActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$27(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeContactSupportActivityInjector$ContactSupportActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ContactSupportActivitySubcomponentBuilder(component);
  }
}
