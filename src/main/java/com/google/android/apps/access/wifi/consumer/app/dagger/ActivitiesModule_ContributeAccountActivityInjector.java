package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

/** Module that provides the {@code AndroidInjector.Factory} for the activity's subcomponent builder. */
public abstract class ActivitiesModule_ContributeAccountActivityInjector {
  private ActivitiesModule_ContributeAccountActivityInjector() {}

  /**
   * The wildcard result hides the activity type, which is fixed by the builder's
   * AndroidInjector.Builder<AccountActivity> argument.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivitiesModule_ContributeAccountActivityInjector$AccountActivitySubcomponent$Builder builder);
}
