/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant that code can reference.
 */
package com.google.android.apps.access.wifi.consumer;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.google.android.apps.access.wifi.consumer.permission.C2D_MESSAGE";
    }
}
