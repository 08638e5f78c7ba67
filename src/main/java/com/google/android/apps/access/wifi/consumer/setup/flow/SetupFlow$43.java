/*
 * Reads registration information from the AP over the local connection. It copies the AP id,
 * certificate, chain, signed AP id and timestamp into the setup state, the same five values the
 * SetupFlow$44 constructor takes. It then moves to VORLON_SEND_REGISTRATION_INFO.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.GetRegistrationInfoAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

class SetupFlow$43 extends GetRegistrationInfoAction {
    public final SetupFlow setupFlow;

    SetupFlow$43(SetupFlow setupFlow, ApConnector apConnector) {
        super(apConnector);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, ApConnector$LocalApResult localApResult) {
        if (success) {
            this.setupFlow.setupState.newApId = localApResult.getApId();
            this.setupFlow.setupState.cert = localApResult.getCert();
            this.setupFlow.setupState.certChain = localApResult.getCertChain();
            this.setupFlow.setupState.signedApId = localApResult.getSignedApId();
            this.setupFlow.setupState.apTimestamp = localApResult.getApTimestamp();
            this.setupFlow.execute(SetupFlow$Step.VORLON_SEND_REGISTRATION_INFO);
            return;
        }
        // A failure shows the no-AP-connection error without naming a next step, unlike the retry
        // path in SetupFlow$44.
        this.setupFlow.showUserError(R$string.setup_no_ap_connection);
    }
}
