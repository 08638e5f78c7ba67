package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorFactory;

/** Module that provides the {@code InjectorFactory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAddStaticIpActivityInjector {
  private ActivitiesModule_ContributeAddStaticIpActivityInjector() {}

  /**
   * The name repeats contributeAddStaticIpActivityInjector with a capital C, so keep both names in
   * step.
   */
  abstract InjectorFactory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAddStaticIpActivityInjector$AddStaticIpActivitySubcomponent$Builder builder);
}
