/*
 * Builds the subcomponent that injects a NetworkMigrationInterstitialActivity. The factory keeps
 * the application component it was made with and passes it, with the activity, to each
 * subcomponent it creates, so every such subcomponent reads its bindings from the same parent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkMigrationInterstitialActivity;

import dagger.internal.Preconditions;

/** Pairs the network migration interstitial activity with the parent component in a new subcomponent. */
final class DaggerJetstreamApplicationComponent$NetworkMigrationInterstitialActivitySubcomponentFactory
    implements ActivitiesModule_ContributeMigrationInterstitialActivityInjector$NetworkMigrationInterstitialActivitySubcomponent$Factory {
  /**
   * Shared parent handed to every subcomponent this factory creates.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$NetworkMigrationInterstitialActivitySubcomponentFactory(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public ActivitiesModule_ContributeMigrationInterstitialActivityInjector$NetworkMigrationInterstitialActivitySubcomponent create(NetworkMigrationInterstitialActivity instance) {
    // A null activity stops here with a NullPointerException, before any subcomponent exists.
    Preconditions.checkNotNull(instance);
    return new DaggerJetstreamApplicationComponent$NetworkMigrationInterstitialActivitySubcomponentImpl(component, instance);
  }
}
