/*
 * Receives a background action's outcome: a success flag and the result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions;

public interface BackgroundAction$Callback<TResult> {
    void backgroundActionCompleted(boolean success, TResult result);
}
