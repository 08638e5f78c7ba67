/*
 * Dagger subcomponent that injects a NetworkMigrationInterstitialActivity; the contributing module
 * binds its factory interface rather than this type.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkMigrationInterstitialActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeMigrationInterstitialActivityInjector$NetworkMigrationInterstitialActivitySubcomponent extends AndroidInjector<NetworkMigrationInterstitialActivity> {
}
