/*
 * Passes each completed local AP operation to the shared identity helper, forwarding the result's
 * encoded body, error string and error code to doState in that order.
 */
package com.google.android.libraries.access.security;

import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/**
 * Response handler for Local AP requests; advances the identity state.
 */

class ApResultHandler implements ApConnector$Callback {

    private final LocalIdentityHelper helper;

    ApResultHandler(LocalIdentityHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLocalApOperationComplete(ApConnector$LocalApResult localApResult) {
        // No failure check happens here; all three fields are forwarded as they are.
        helper.doState(localApResult.getEncodedResponseBody(), localApResult.getErrorString(),
                localApResult.getErrorCode());
    }
}
