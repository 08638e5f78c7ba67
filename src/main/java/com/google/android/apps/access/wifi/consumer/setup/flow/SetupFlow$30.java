/*
 * Checks the AP's identity through the TPM and then routes setup only by group membership. Adding
 * the AP to an existing group goes to JOIN_GROUP, and otherwise the flow goes to
 * USER_CHOOSE_AP_LOCATION.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.local.TpmCheckAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.security.LocalIdentityHelper;

import unnamed.AppLogger;

class SetupFlow$30 extends TpmCheckAction {
    public final SetupFlow setupFlow;

    SetupFlow$30(SetupFlow setupFlow, ApConnector apConnector, LocalIdentityHelper localIdentityHelper, String apId) {
        super(apConnector, localIdentityHelper, apId);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Void ignored) {
        // A failed identity check is logged, and setup carries on along the same branches as a
        // success.
        if (!success) {
            AppLogger.warning(null, "Couldn't verify identity");
        }
        if (this.setupFlow.addingApToExistingGroup()) {
            this.setupFlow.execute(SetupFlow$Step.JOIN_GROUP);
        } else {
            this.setupFlow.execute(SetupFlow$Step.USER_CHOOSE_AP_LOCATION);
        }
    }
}
