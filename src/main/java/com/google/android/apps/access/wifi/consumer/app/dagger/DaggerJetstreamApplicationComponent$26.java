package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the connection issue wizard activity subcomponent. */
final class DaggerJetstreamApplicationComponent$26 implements Provider<ActivitiesModule_ContributeConnectionIssueWizardActivityInjector$ConnectionIssueWizardActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$26(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeConnectionIssueWizardActivityInjector$ConnectionIssueWizardActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ConnectionIssueWizardActivitySubcomponentBuilder(component);
  }
}
