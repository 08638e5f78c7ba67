package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorFactory;

/** Module that provides the {@code InjectorFactory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAddPortForwardingActivityInjector {
  /**
   * The private constructor blocks instances and subclasses, so this abstract binding never
   * receives a body.
   */
  private ActivitiesModule_ContributeAddPortForwardingActivityInjector() {}

  abstract InjectorFactory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAddPortForwardingActivityInjector$AddPortForwardingActivitySubcomponent$Builder builder);
}
