/*
 * Asks the cloud which out-of-box flow the AP should use and maps the answer to the next step.
 * OOBE_FLOW_USE_WEAVE_OOBE starts with a registration ticket, and
 * OOBE_FLOW_USE_BACKGROUND_VORLON_OOBE creates a draft access point. Any other answer takes the
 * local VORLON registration path.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.CheckOobeFlowAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.OobeFlow;

class SetupFlow$40 extends CheckOobeFlowAction {
    public final SetupFlow setupFlow;

    SetupFlow$40(SetupFlow setupFlow, String groupId, String apId, String hardwareType, JetstreamGrpcOperation$Factory factory, Context context) {
        super(groupId, apId, hardwareType, factory, context);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, OobeFlow oobeFlow) {
        // Values are compared by identity, which works for enum constants.
        if (OobeFlow.OOBE_FLOW_USE_WEAVE_OOBE == oobeFlow) {
            this.setupFlow.execute(SetupFlow$Step.WEAVE_CREATE_REGISTRATION_TICKET);
        } else if (OobeFlow.OOBE_FLOW_USE_BACKGROUND_VORLON_OOBE == oobeFlow) {
            this.setupFlow.execute(SetupFlow$Step.CREATE_DRAFT_ACCESSPOINT);
        } else {
            // A null result, like any value not listed above, lands here; the success flag is not
            // read.
            this.setupFlow.execute(SetupFlow$Step.VORLON_GET_REGISTRATION_INFO);
        }
    }
}
