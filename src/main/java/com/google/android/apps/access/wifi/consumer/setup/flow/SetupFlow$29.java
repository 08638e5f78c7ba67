/*
 * Resets the AP mesh credentials and then moves the flow on to CHECK_TPM, whether or not the reset
 * worked. A failure only writes a warning to the log.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.ResetApMeshCredentialsAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

import unnamed.AppLogger;

/**
 * An implementation of ResetApMeshCredentialsAction which continues to the TPM check even if the action fails.
 */
class SetupFlow$29 extends ResetApMeshCredentialsAction {
    public final SetupFlow setupFlow;

    SetupFlow$29(SetupFlow setupFlow, ApConnector apConnector) {
        super(apConnector);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, ApConnector$LocalApResult localApResult) {
        if (!success) {
            AppLogger.warning(null, "Failed to reset AP mesh credentials");
        }
        // This runs on both outcomes, so the TPM check is reached even when the reset failed.
        this.setupFlow.execute(SetupFlow$Step.CHECK_TPM);
    }
}
