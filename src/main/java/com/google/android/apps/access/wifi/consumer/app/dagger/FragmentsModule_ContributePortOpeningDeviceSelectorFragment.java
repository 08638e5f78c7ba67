/*
 * Binds the PortOpeningDeviceSelectorFragment subcomponent builder as the AndroidInjector factory
 * for that fragment.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributePortOpeningDeviceSelectorFragment {
  /**
   * The private constructor keeps other classes from instantiating the module.
   */
  private FragmentsModule_ContributePortOpeningDeviceSelectorFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributePortOpeningDeviceSelectorFragment$PortOpeningDeviceSelectorFragmentSubcomponent$Builder builder);
}
