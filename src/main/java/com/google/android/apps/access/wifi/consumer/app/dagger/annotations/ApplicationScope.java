package com.google.android.apps.access.wifi.consumer.app.dagger.annotations;

/**
 * Annotation class for application scoped components.
 */
public @interface ApplicationScope {
}
