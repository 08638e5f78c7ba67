/*
 * Exposes one permission name, C2D_MESSAGE, as a compile-time string constant nested in a
 * permission holder class.
 */
package com.google.android.apps.access.wifi.consumer.app.third_party_licenses;

/**
 * Resource manifest.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE
            = "com.google.android.apps.access.wifi.consumer.permission.C2D_MESSAGE";
    }
}
