package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

/** Module that provides the {@code AndroidInjector.Factory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAddStaticIpActivityInjector {
  private ActivitiesModule_ContributeAddStaticIpActivityInjector() {}

  /**
   * The name repeats contributeAddStaticIpActivityInjector with a capital C, so keep both names in
   * step.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAddStaticIpActivityInjector$AddStaticIpActivitySubcomponent$Builder builder);
}
