package com.google.android.apps.access.wifi.consumer.app.setup;

/**
 * One-off "flows" of the UI.
 * <p>
 * UI flows are a way to organize/compose different  stages of the UI's state.
 * Each flow represents a discrete set of work that has callers designate a callback
 * for the result.
 *
 * @param <TResult> The type of the result returned from the execution
 */
abstract class UiFlow<TResult> {

    /** Callback to call when the UI flow finishes. */
    public Callback<TResult> callback;

    /** The currently executing action. */
    public SetupActions.Action currentAction;

    /**
     * Sets the UI flow's callback.
     *
     * @param callback The callback to call on completion
     */
    void setCallback(Callback<TResult> callback) {
        // Replaces any earlier callback. Only one callback is held at a time.
        this.callback = callback;
    }

    /**
     * Starts this UI flow.
     */
    abstract void start();

    /**
     * Prevent further progression of the flow.
     * It is safe to callers of this method to assume that at the end of this call, there are no
     * further outstanding jetstream calls.
     */
    protected void stop() {
        // Shares its cancellation with pause(). The two differ only in that resume() is expected
        // to start the flow over.
        cancelCurrentAction();
    }

    /**
     * Cancels any existing actions.
     */
    protected void cancelCurrentAction() {
        // Only SystemAction instances can be stopped, so other action types keep running.
        // currentAction is not cleared, so repeated calls stop the same action again.
        if (currentAction != null && currentAction instanceof SetupActions.SystemAction) {
            ((SetupActions.SystemAction) currentAction).stop();
        }
    }

    /**
     * Pause the flow. When the flow is un-paused, it will start over.
     */
    protected void pause() {
        cancelCurrentAction();
    }

    /**
     * Call after pause to restart the flow.
     */
    abstract void resume();

    /**
     * Callback to be invoked on the completion of a UI flow.
     *
     * @param <R> Type of result reported by the UI flow action.
     */
    interface Callback<R> {

        /**
         * Callback for when a flow is done.
         *
         * @param result The result of flow.
         */
        void onSubFlowDone(R result);
    }
}
