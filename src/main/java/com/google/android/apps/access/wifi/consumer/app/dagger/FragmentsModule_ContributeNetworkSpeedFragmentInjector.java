/*
 * Binding holder presenting the NetworkSpeedFragment subcomponent builder as an
 * AndroidInjector.Factory; the private constructor forbids instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNetworkSpeedFragmentInjector {
  private FragmentsModule_ContributeNetworkSpeedFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeNetworkSpeedFragmentInjector$NetworkSpeedFragmentSubcomponent$Builder builder);
}
