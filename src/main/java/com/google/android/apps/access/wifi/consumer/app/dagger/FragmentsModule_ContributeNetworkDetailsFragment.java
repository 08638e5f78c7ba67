/*
 * Binding holder presenting the NetworkDetailsFragment subcomponent builder as an
 * AndroidInjector.Factory; the private constructor forbids instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNetworkDetailsFragment {
  private FragmentsModule_ContributeNetworkDetailsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeNetworkDetailsFragment$NetworkDetailsFragmentSubcomponent$Builder builder);
}
