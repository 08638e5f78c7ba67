/*
 * Binding holder that offers the NavigationDrawerFragment subcomponent builder as an
 * AndroidInjector.Factory; its private constructor prevents creating instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeNavigationDrawerFragmentInjector {
  private FragmentsModule_ContributeNavigationDrawerFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeNavigationDrawerFragmentInjector$NavigationDrawerFragmentSubcomponent$Builder builder);
}
