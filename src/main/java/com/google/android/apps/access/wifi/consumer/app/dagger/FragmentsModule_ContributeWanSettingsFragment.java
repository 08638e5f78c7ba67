/*
 * Binds the WanSettingsFragment subcomponent builder as the AndroidInjector factory for that
 * fragment; the private constructor blocks instantiation.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeWanSettingsFragment {
  private FragmentsModule_ContributeWanSettingsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeWanSettingsFragment$WanSettingsFragmentSubcomponent$Builder builder);
}
