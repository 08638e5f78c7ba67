package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

/** Module that provides the {@code AndroidInjector.Factory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAddPortForwardingActivityInjector {
  /**
   * The private constructor blocks instances and subclasses, so this abstract binding never
   * receives a body.
   */
  private ActivitiesModule_ContributeAddPortForwardingActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAddPortForwardingActivityInjector$AddPortForwardingActivitySubcomponent$Builder builder);
}
