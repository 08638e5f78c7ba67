package com.google.android.apps.access.wifi.consumer.app.setup.flow;

/**
 * A callback used when a subflow is complete to pass its result back to the calling flow.
 */
public interface UiFlow$Callback<R> {
    /**
     * Receives the subflow's result when it finishes. R matches the subflow's TResult.
     */
    void onSubFlowDone(R result);
}
