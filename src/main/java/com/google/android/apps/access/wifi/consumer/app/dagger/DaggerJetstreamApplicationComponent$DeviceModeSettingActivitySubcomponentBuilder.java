/*
 * Collects the activity that a per-activity injector subcomponent is built for, then builds that
 * subcomponent over the shared application component. seedInstance must be called with a non-null
 * activity before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DeviceModeSettingActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$DeviceModeSettingActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeDeviceModeSettingActivityInjector$DeviceModeSettingActivitySubcomponent$Builder {
  public DeviceModeSettingActivity seedInstance;
  /**
   * Parent component handed on unchanged to the subcomponent, which reads its providers and
   * getters.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$DeviceModeSettingActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(DeviceModeSettingActivity activity) {
    // Null is rejected at once, so a missing activity fails at the seeding call instead of later.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public final ActivitiesModule_ContributeDeviceModeSettingActivityInjector$DeviceModeSettingActivitySubcomponent build() {
    // Throws if seedInstance was never called, since the subcomponent needs its activity.
    Preconditions.checkBuilderRequirement(seedInstance, DeviceModeSettingActivity.class);
    return new DaggerJetstreamApplicationComponent$DeviceModeSettingActivitySubcomponentImpl(component, seedInstance);
  }
}
