package com.google.android.apps.access.wifi.consumer.util;

/**
 * Interface used to communicate connectivity info retrieval to objects that need to react to it.
 */
public interface ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback {
    /**
     * Called once types are stored; a failed fetch calls the other method.
     */
    void onConnectionTypesRetrieved();

    default void onConnectionTypesRetrievalFailed() {}
}
