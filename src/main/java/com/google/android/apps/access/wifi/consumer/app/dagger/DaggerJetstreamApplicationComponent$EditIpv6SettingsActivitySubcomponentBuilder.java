/*
 * Stores the EditIpv6SettingsActivity for which a subcomponent is requested and then builds that
 * subcomponent over the application component. Callers must seed a non-null activity before
 * calling build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.EditIpv6SettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$EditIpv6SettingsActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeEditIpv6SettingsActivityInjector$EditIpv6SettingsActivitySubcomponent$Builder {
  public EditIpv6SettingsActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditIpv6SettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(EditIpv6SettingsActivity activity) {
    // A null activity is rejected immediately instead of failing later during build.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public final ActivitiesModule_ContributeEditIpv6SettingsActivityInjector$EditIpv6SettingsActivitySubcomponent build() {
    // Throws if seedInstance was skipped, since the subcomponent cannot be made without the
    // activity.
    Preconditions.checkBuilderRequirement(seedInstance, EditIpv6SettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$EditIpv6SettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
