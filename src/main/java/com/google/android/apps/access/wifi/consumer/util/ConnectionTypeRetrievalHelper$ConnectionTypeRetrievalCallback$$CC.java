/*
 * Static no-op counterpart of the callback's failure handler; it ignores the given callback.
 */
package com.google.android.apps.access.wifi.consumer.util;

public class ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback$$CC {
    public static void onConnectionTypesRetrievalFailed(ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback callback) {
    }
}
