package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.setup.flow.UiFlow;

/**
 * Action that starts the given sub-flow and reports success/failure to the action/original flow.
 *
 * @param <TResult> type of the result returned
 */
public abstract class ExecuteSubFlowAction<TResult> extends SystemAction<TResult> implements
        UiFlow.Callback<TResult> {

    public final UiFlow<TResult> subFlow;

    public ExecuteSubFlowAction(UiFlow<TResult> subFlow) {
        this.subFlow = subFlow;
    }

    @Override
    protected void executeAction() {
        // The callback is set before start, so a sub-flow that finishes immediately still reaches
        // this action.
        subFlow.setCallback(this);
        subFlow.start();
    }

    @Override
    public void onSubFlowDone(TResult result) {
        // The sub-flow's result becomes this action's result, reported as success without retry.
        reportResult(true, false, result);
    }

}
