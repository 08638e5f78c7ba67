/*
 * Sends the setup PSK to an AP through ApConnector.setPsk and maps the callback status to a
 * reported result, with the retry count set to 2 in the constructor.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/**
 * This action sends a PSK to a device that's in setup mode.
 */
public abstract class SetPskAction extends SystemAction<ApConnector$LocalApResult> implements ApConnector$Callback {
    public static final int MAX_RETRIES = 2;
    public final String psk;

    public SetPskAction(String psk, ApConnector apConnector) {
        // apConnector is a superclass field, and it must be set before executeAction calls setPsk
        // on it.
        setMaxRetryCount(MAX_RETRIES);
        this.psk = psk;
        this.apConnector = apConnector;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
        if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS) {
            reportResult(true, false, result);
        } else if (result.getStatus() == ApConnector$LocalApResult.Status.AUTHENTICATION_ERROR) {
            // Authentication errors are not retriable.
            reportResult(false, false, result);
        } else {
            // Any status other than SUCCESS or AUTHENTICATION_ERROR reports with true as the
            // second argument and no payload, unlike the authentication case.
            reportResult(false, true, null);
        }
    }

    @Override
    protected void executeAction() {
        apConnector.setPsk(this, psk);
    }
}
