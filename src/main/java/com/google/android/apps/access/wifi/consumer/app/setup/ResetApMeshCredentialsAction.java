/*
 * Asks the AP through the given ApConnector to reset its mesh credentials and reports the outcome.
 * executeAction sends the request with this object as the callback, and onLocalApOperationComplete
 * turns the AP's status into the action result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector.LocalApResult.Status;

import java.util.concurrent.TimeUnit;

/**
 * Tells the AP to reset its mesh credentials.
 */
abstract class ResetApMeshCredentialsAction extends SystemAction<ApConnector$LocalApResult> implements ApConnector$Callback {

    /**
     * Construct a Reset AP Mesh Credentials action, which notifies the AP to reset its mesh
     * credentials.
     */
    ResetApMeshCredentialsAction(ApConnector apConnector) {
        // Passes 2 seconds (2000 ms) and the shared default maximum duration to SystemAction.
        super(TimeUnit.SECONDS.toMillis(2L), SetupActions.DEFAULT_ACTION_MAX_DURATION);

        this.apConnector = apConnector;
    }

    @Override
    protected void executeAction() {
        apConnector.sendResetApMeshCredentials(this);
    }

    @Override
    public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
        // Success hands back the AP's own result; any other status reports failure with no payload
        // and the retry flag set.
        if (result.getStatus() == Status.SUCCESS) {
            reportResult(true, false, result);
        } else {
            reportResult(false, true, null);
        }
    }
}
