package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

/** Module that provides the {@code AndroidInjector.Factory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAddManagerActivityInjector {
  private ActivitiesModule_ContributeAddManagerActivityInjector() {}

  /**
   * The builder parameter decides which activity this factory serves, here AddManagerActivity
   * through its type argument.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent$Builder builder);
}
