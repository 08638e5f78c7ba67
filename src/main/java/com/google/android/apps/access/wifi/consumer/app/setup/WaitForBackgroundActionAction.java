package com.google.android.apps.access.wifi.consumer.app.setup;

/**
 * Action that waits for a background action to complete and reports its result.
 */
public abstract class WaitForBackgroundActionAction<
        TResult> extends SetupActions.SystemAction<TResult> implements BackgroundAction.Callback<TResult> {

    private final BackgroundAction<TResult> backgroundAction;

    /**
     * Constructs this action to wait on the specified background action.
     *
     * @param backgroundAction the background action to wait for a result on
     */
    public WaitForBackgroundActionAction(BackgroundAction<TResult> backgroundAction) {
        this.backgroundAction = backgroundAction;
    }

    @Override
    protected void executeAction() {
        // Registering the callback is the whole action. Completion arrives through
        // backgroundActionCompleted.
        backgroundAction.setCallback(this);
    }

    @Override
    public void backgroundActionCompleted(boolean succeeded, TResult result) {
        // The background action's success flag and result pass through unchanged. The second
        // argument is always false.
        reportResult(succeeded, false, result);
    }
}
