package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.AndroidInjectorFactory;

public abstract class FragmentsModule_ContributeGettingStartedFragmentInjector {
  private FragmentsModule_ContributeGettingStartedFragmentInjector() {}

  /**
   * Binds the GettingStartedFragment subcomponent builder as the injector factory for that
   * fragment type.
   */
  abstract AndroidInjectorFactory<?> bindAndroidInjectorFactory(FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent$Builder builder);
}
