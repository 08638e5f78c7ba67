/*
 * Fetches the user's Wi-Fi key for a group from the cloud. It records the key, together with the
 * private SSID taken from the flow's group, in the shared setup state, then continues to
 * CHECK_OOBE_FLOW.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.FetchPskAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.Group;

class SetupFlow$32 extends FetchPskAction {
    public final SetupFlow setupFlow;

    SetupFlow$32(SetupFlow setupFlow, Group group, JetstreamGrpcOperation$Factory factory) {
        super(group, factory);
        this.setupFlow = setupFlow;
    }

    @Override
    public void onComplete(boolean success, String userPsk) {
        // The success flag is not read. The SSID comes from setupState.group rather than from the
        // response, and userPsk is stored exactly as delivered.
        this.setupFlow.setupState.userSsid = GroupHelper.extractPrivateSsid(this.setupFlow.setupState.group);
        this.setupFlow.setupState.userPsk = userPsk;
        this.setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
    }
}
