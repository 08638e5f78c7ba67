package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorFactory;

/** Module that provides the {@code InjectorFactory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAddManagerActivityInjector {
  private ActivitiesModule_ContributeAddManagerActivityInjector() {}

  /**
   * The builder parameter decides which activity this factory serves, here AddManagerActivity
   * through its type argument.
   */
  abstract InjectorFactory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent$Builder builder);
}
