/*
 * Supplies a new NetworkUsageFragment subcomponent builder, bound to the shared application
 * component, each time get is called.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the network usage fragment subcomponent. */
final class DaggerJetstreamApplicationComponentNetworkUsageFragmentSubcomponentBuilderProvider
    implements Provider<
        FragmentsModule_ContributeNetworkUsageFragment$NetworkUsageFragmentSubcomponent$Builder> {
  /**
   * Passed to every builder this provider creates.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponentNetworkUsageFragmentSubcomponentBuilderProvider(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public FragmentsModule_ContributeNetworkUsageFragment$NetworkUsageFragmentSubcomponent$Builder
      get() {
    return new DaggerJetstreamApplicationComponent$NetworkUsageFragmentSubcomponentBuilder(
        component);
  }
}
