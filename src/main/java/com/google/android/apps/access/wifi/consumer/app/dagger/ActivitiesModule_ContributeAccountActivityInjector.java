package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorFactory;

/** Module that provides the {@code InjectorFactory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAccountActivityInjector {
  private ActivitiesModule_ContributeAccountActivityInjector() {}

  /**
   * The wildcard result hides the activity type, which is fixed by the builder's
   * SubcomponentBuilder<AccountActivity> argument.
   */
  abstract InjectorFactory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAccountActivityInjector$AccountActivitySubcomponent$Builder builder);
}
