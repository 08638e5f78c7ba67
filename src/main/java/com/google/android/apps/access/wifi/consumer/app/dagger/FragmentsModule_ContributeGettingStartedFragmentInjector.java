/*
 * Binding holder that offers the GettingStartedFragment subcomponent builder as an
 * AndroidInjector.Factory; its private constructor prevents creating instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeGettingStartedFragmentInjector {
  private FragmentsModule_ContributeGettingStartedFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent$Builder builder);
}
