/*
 * Binding holder exposing the NetworkUsageFragment subcomponent builder as an
 * AndroidInjector.Factory; it cannot be instantiated.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNetworkUsageFragment {
  private FragmentsModule_ContributeNetworkUsageFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeNetworkUsageFragment$NetworkUsageFragmentSubcomponent$Builder builder);
}
