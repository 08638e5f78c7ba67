/*
 * Shows an error message by resource id, then resumes the flow at a step fixed at construction
 * once the interface reports that it is done.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$62 extends UserAction<Void> {
    public final SetupFlow setupFlow;
    /**
     * The step to run after the error, fixed per instance so that each error screen resumes at its
     * own step.
     */
    public final SetupFlow$Step nextStep;
    public final int resId;

    SetupFlow$62(SetupFlow flow, String name, int resId, SetupFlow$Step step) {
        super(name);
        this.setupFlow = flow;
        this.resId = resId;
        this.nextStep = step;
    }

    @Override
    protected void executeAction() {
        // This action is passed as the callback, so onComplete runs when the interface finishes
        // with the error.
        this.setupFlow.userInterface.displayError(this.resId, this);
    }

    @Override
    public void onComplete(Void result) {
        this.setupFlow.execute(this.nextStep);
    }
}
