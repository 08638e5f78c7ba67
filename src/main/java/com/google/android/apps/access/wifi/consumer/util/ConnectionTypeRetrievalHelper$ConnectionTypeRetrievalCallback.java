package com.google.android.apps.access.wifi.consumer.util;

/**
 * Interface used to communicate connectivity info retrieval to objects that need to react to it.
 */
public interface ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback {
    /**
     * Called once types are stored; a failed fetch calls the other method.
     */
    void onConnectionTypesRetrieved();

    /** Screens that show what they already hold when the fetch fails need not implement this. */
    default void onConnectionTypesRetrievalFailed() {}
}
