/*
 * Binding holder presenting the NetworkMapFragment subcomponent builder as an
 * AndroidInjector.Factory; the private constructor forbids instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNetworkMapFragmentInjector {
  private FragmentsModule_ContributeNetworkMapFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeNetworkMapFragmentInjector$NetworkMapFragmentSubcomponent$Builder builder);
}
