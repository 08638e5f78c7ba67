/*
 * Abstract Dagger module that maps the NetworkMigrationInterstitialActivity subcomponent factory
 * to AndroidInjector.Factory so the activity can be injected; the private constructor prevents
 * instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_ContributeMigrationInterstitialActivityInjector {
    private ActivitiesModule_ContributeMigrationInterstitialActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivitiesModule_ContributeMigrationInterstitialActivityInjector$NetworkMigrationInterstitialActivitySubcomponent$Factory factory);
}
