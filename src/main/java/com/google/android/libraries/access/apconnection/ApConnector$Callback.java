package com.google.android.libraries.access.apconnection;

/**
 * Single-method listener through which ApConnector requests report their result.
 */
public interface ApConnector$Callback {
    /**
     * Called to report on the completion of a local AP operation.
     *
     * @param result The result of the operation.
     */
    void onLocalApOperationComplete(ApConnector$LocalApResult result);
}
