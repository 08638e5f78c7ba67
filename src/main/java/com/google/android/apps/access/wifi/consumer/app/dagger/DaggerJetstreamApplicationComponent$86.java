package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides factory instances for the network migration interstitial activity subcomponent. */
final class DaggerJetstreamApplicationComponent$86 implements Provider<ActivitiesModule_ContributeMigrationInterstitialActivityInjector$NetworkMigrationInterstitialActivitySubcomponent$Factory> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$86(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new factory bound to the same component. */
  @Override
  public ActivitiesModule_ContributeMigrationInterstitialActivityInjector$NetworkMigrationInterstitialActivitySubcomponent$Factory get() {
    return new DaggerJetstreamApplicationComponent$NetworkMigrationInterstitialActivitySubcomponentFactory(component);
  }
}
