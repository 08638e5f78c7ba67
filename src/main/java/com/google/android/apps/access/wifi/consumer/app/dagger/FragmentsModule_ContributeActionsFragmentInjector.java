/*
 * Binding holder that exposes the ActionsFragment subcomponent builder as an
 * AndroidInjector.Factory; the private constructor blocks instantiation.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributeActionsFragmentInjector {
  private FragmentsModule_ContributeActionsFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent$Builder builder);
}
