/*
 * Background work that exposes its underlying SystemAction and accepts a callback for its outcome.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions;

public interface BackgroundAction<TResult> {

    SystemAction<TResult> getSystemAction();

    void setCallback(BackgroundAction$Callback<TResult> callback);
}
