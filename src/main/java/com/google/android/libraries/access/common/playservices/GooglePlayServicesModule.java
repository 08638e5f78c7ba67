/*
 * Provides the wrapper interface by returning the injected impl unchanged.
 */
package com.google.android.libraries.access.common.playservices;

public final class GooglePlayServicesModule {

    GooglePlayServicesUtilWrapper provideGooglePlayServicesUtilWrapper(GooglePlayServicesUtilWrapperImpl instance) {
        return instance;
    }
}
