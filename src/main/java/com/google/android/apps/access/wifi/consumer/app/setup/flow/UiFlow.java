package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.Action;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;

/**
 * Base class for setup flows. It keeps track of the current action of the flow and stops it when
 * the flow is paused or stopped.
 *
 * @param <TResult> the type the flow returns upon completion.
 */
public abstract class UiFlow<TResult> {
    public Action currentAction;

    public UiFlow$Callback<TResult> callback;

    public void setCallback(UiFlow$Callback<TResult> callback) {
        this.callback = callback;
    }

    /**
     * Only SystemAction instances can be stopped. Any other action type keeps running.
     * currentAction is not cleared.
     */
    void cancelCurrentAction() {
        if (currentAction != null && currentAction instanceof SystemAction) {
            ((SystemAction) currentAction).stop();
        }
    }

    public abstract void start();

    /**
     * Pausing only stops the current action, so resume must restart whatever work the flow still
     * needs.
     */
    public void pause() {
        cancelCurrentAction();
    }

    protected void stop() {
        cancelCurrentAction();
    }

    protected abstract void resume();
}
