package com.google.android.apps.access.wifi.consumer.app.setup;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector.LocalApResult.Status;

/**
 * Registers the given AP with the user's account.
 */
abstract class RegisterAction extends SystemAction<Void> implements ApConnector$Callback {

    private final String registrationTicket;
    final String newApId;

    protected RegisterAction(String registrationTicket, String newApId, ApConnector apConnector) {
        this.registrationTicket = registrationTicket;
        this.newApId = newApId;
        // apConnector is assigned but not declared here, so it comes from SystemAction.
        this.apConnector = apConnector;
    }

    @Override
    protected void executeAction() {
        // This action is its own callback, so the AP's reply arrives in onLocalApOperationComplete
        // below.
        apConnector.sendApGcdToken(this, registrationTicket);
    }

    @Override
    public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
        // There are two possible steps we can take:
        //  - If the registration was successful,
        //      call reportResult(true, false, null);
        //  - If the AP returned an error,
        //      check if the registration was successful on its own,
        //      then report on that result.

        if (result.getStatus() == Status.SUCCESS) {
            reportResult(true, false /* Doesn't need a retry, was successful */, null);
        } else {
            // An error reply does not prove registration failed, so the AP is asked for its id and
            // that decides the result.
            checkIfRegistered();
        }
    }

    private void checkIfRegistered() {
        apConnector.requestApId(new ApConnector$Callback() {
            @Override
            public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
                // Counts as registered only if the id query succeeds and the AP reports newApId,
                // ignoring case. An empty or null newApId always ends in a failure with a retry.
                boolean successfullyRegistered = result.getStatus() == Status.SUCCESS
                        && !TextUtils.isEmpty(newApId)
                        && newApId.equalsIgnoreCase(result.getApId());
                if (successfullyRegistered) {
                    reportResult(true, false /* Doesn't need a retry, was successful */, null);
                } else {
                    reportResult(false, true /* Needs to try the register action again */, null);
                }
            }
        });
    }
}
