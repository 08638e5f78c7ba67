/*
 * Runs a UiFlow as a SystemAction: executeAction registers this action as the flow's callback and
 * starts it, and the value the flow finishes with becomes a successful, non-retried result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

abstract class ExecuteSubFlowAction<TResult> extends SetupActions.SystemAction<TResult>
        implements UiFlow.Callback<TResult> {

    private final UiFlow<TResult> subFlow;

    ExecuteSubFlowAction(UiFlow<TResult> subFlow) {
        this.subFlow = subFlow;
    }

    @Override
    protected void executeAction() {
        subFlow.setCallback(this);
        subFlow.start();
    }

    @Override
    public void onSubFlowDone(TResult result) {
        reportResult(true /* isSuccess */, false /* shouldRetry */, result);
    }
}
