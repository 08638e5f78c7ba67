package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

/** Module that provides the {@code AndroidInjector.Factory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAddPortOpeningActivityInjector {
  private ActivitiesModule_ContributeAddPortOpeningActivityInjector() {}

  /**
   * The activity lives in the portopening package, but this binding stays in the dagger package
   * with the others.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAddPortOpeningActivityInjector$AddPortOpeningActivitySubcomponent$Builder builder);
}
