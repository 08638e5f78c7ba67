package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

/** Module that provides the {@code AndroidInjector.Factory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAccessPointDetailsActivityInjector {
  /**
   * The private constructor means the class is never instantiated or subclassed, so its method
   * stays a declaration.
   */
  private ActivitiesModule_ContributeAccessPointDetailsActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent$Builder builder);
}
