/*
 * Dagger factory interface that creates the AndroidInjector subcomponent for
 * NetworkMigrationInterstitialActivity; the matching module binds it through
 * bindAndroidInjectorFactory.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkMigrationInterstitialActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeMigrationInterstitialActivityInjector$NetworkMigrationInterstitialActivitySubcomponent$Factory extends AndroidInjector.Factory<NetworkMigrationInterstitialActivity> {
}
