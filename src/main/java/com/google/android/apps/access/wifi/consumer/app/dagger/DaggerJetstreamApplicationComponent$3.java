package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the actions fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$3 implements Provider<FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$3(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ActionsFragmentSubcomponentBuilder(component);
  }
}
