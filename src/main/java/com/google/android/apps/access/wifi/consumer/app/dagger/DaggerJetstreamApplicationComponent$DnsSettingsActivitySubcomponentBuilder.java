/*
 * Keeps the DnsSettingsActivity that a subcomponent is built for and then builds it over the
 * shared application component. seedInstance must be given a non-null activity before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DnsSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$DnsSettingsActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeDnsSettingsActivityInjector$DnsSettingsActivitySubcomponent$Builder {
  public DnsSettingsActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$DnsSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(DnsSettingsActivity activity) {
    // Null is turned away here, so a missing activity is reported at seeding.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public final ActivitiesModule_ContributeDnsSettingsActivityInjector$DnsSettingsActivitySubcomponent build() {
    // Throws if no activity was seeded before build.
    Preconditions.checkBuilderRequirement(seedInstance, DnsSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$DnsSettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
