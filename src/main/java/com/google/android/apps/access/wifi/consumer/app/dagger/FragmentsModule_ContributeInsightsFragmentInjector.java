/*
 * Binding holder presenting the InsightsFragment subcomponent builder as an
 * AndroidInjector.Factory; the private constructor forbids instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeInsightsFragmentInjector {
  private FragmentsModule_ContributeInsightsFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeInsightsFragmentInjector$InsightsFragmentSubcomponent$Builder builder);
}
