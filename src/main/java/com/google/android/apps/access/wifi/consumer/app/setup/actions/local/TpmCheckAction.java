/*
 * Asks LocalIdentityHelper to verify the device identity using the setup PSK, passing this action
 * as the response handler. The handler's result(JSONObject) reports success, and stop() cancels
 * the helper's pending work.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.httputils.FetchHttpUrl.ResponseHandler;
import com.google.android.libraries.access.security.LocalIdentityHelper;

import org.json.JSONObject;

public abstract class TpmCheckAction extends SystemAction<Void> implements ResponseHandler {
    public final LocalIdentityHelper localIdentityHelper;
    public final String setupPsk;

    public TpmCheckAction(ApConnector apConnector, LocalIdentityHelper localIdentityHelper, String setupPsk) {
        this.setupPsk = setupPsk;
        this.apConnector = apConnector;
        this.localIdentityHelper = localIdentityHelper;
    }

    @Override
    public void stop() {
        super.stop();
        localIdentityHelper.cancel();
    }

    @Override
    protected void executeAction() {
        localIdentityHelper.verifyIdentity(this, setupPsk);
    }

    @Override
    public void result(JSONObject jsonObject) {
        // The JSON content is not inspected; receiving any response counts as success with no
        // payload.
        reportResult(true, false, null);
    }
}
