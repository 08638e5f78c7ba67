package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.app.setup.flow.UiFlow;
import com.google.android.apps.access.wifi.consumer.app.setup.flow.UiFlow$Callback;

/**
 * An action for executing a given sub-flow.
 *
 * @param <TResult> Type of the result of the sub-flow.
 */
public abstract class ExecuteSubFlowAction<TResult> extends
        SystemAction<TResult>
        implements UiFlow$Callback<TResult> {
    public final UiFlow<TResult> subFlow;

    /**
     * Creates a new instance of the action.
     *
     * @param subFlow Sub-flow to execute.
     */
    public ExecuteSubFlowAction(UiFlow<TResult> subFlow) {
        this.subFlow = subFlow;
    }

    @Override
    protected void executeAction() {
        // The callback is set before start, so a sub-flow that finishes during start still reaches
        // this action.
        subFlow.setCallback(this);
        subFlow.start();
    }

    @Override
    public void onSubFlowDone(TResult result) {
        // Sub-flow completion is always success without retry. The result passes through
        // unchanged.
        reportResult(true, false, result);
    }
}
