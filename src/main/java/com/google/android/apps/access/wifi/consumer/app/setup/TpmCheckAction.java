/*
 * Verifies the local access point's identity through a LocalIdentityHelper built on the same
 * ApConnector, using the setup PSK, and acts as that helper's response handler.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.httputils.FetchHttpUrl.ResponseHandler;
import com.google.android.libraries.access.security.LocalIdentityHelper;

import org.json.JSONObject;

/**
 * Connects to the local AP and checks the hardware TPM
 */
public abstract class TpmCheckAction extends SetupActions.SystemAction<Void> implements ResponseHandler {

    private final LocalIdentityHelper localIdentityHelper;
    private final String setupPsk;

    TpmCheckAction(ApConnector apConnector, Context context, String setupPsk) {
        this.setupPsk = setupPsk;
        this.apConnector = apConnector;
        this.localIdentityHelper =  new LocalIdentityHelper(context, apConnector);
    }

    @Override
    protected void executeAction() {
        // Passes this action as the response handler, so the helper's outcome arrives in result.
        localIdentityHelper.verifyIdentity(this, this.setupPsk);
    }

    @Override
    public void result(JSONObject httpResponse) {
        // The response body is not inspected; any response delivered here is reported as success
        // with no result value.
        reportResult(true /* no errors encountered */, false, null);
    }

    @Override
    void stop() {
        super.stop();
        this.localIdentityHelper.cancel();
    }


}
