package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorFactory;

/** Module that provides the {@code InjectorFactory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAddPortOpeningActivityInjector {
  private ActivitiesModule_ContributeAddPortOpeningActivityInjector() {}

  /**
   * The activity lives in the portopening package, but this binding stays in the dagger package
   * with the others.
   */
  abstract InjectorFactory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAddPortOpeningActivityInjector$AddPortOpeningActivitySubcomponent$Builder builder);
}
