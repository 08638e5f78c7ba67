/*
 * Binding holder mapping the ClientDetailsFragment subcomponent builder onto the
 * AndroidInjector.Factory type; it cannot be instantiated.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeClientDetailsFragment {
  private FragmentsModule_ContributeClientDetailsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeClientDetailsFragment$ClientDetailsFragmentSubcomponent$Builder builder);
}
