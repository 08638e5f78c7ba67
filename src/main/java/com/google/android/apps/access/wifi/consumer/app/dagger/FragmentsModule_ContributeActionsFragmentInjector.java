package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.AndroidInjectorFactory;

public abstract class FragmentsModule_ContributeActionsFragmentInjector {
  private FragmentsModule_ContributeActionsFragmentInjector() {}

  /**
   * Binds the ActionsFragment subcomponent builder as the injector factory for that fragment.
   */
  abstract AndroidInjectorFactory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent$Builder builder);
}
