package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.JoinGroupAction;
import com.google.android.libraries.access.apconnection.ApConnector;

/**
 * An implementation of JoinGroup which, if joining the group failed, asks the user to check the wired leaf or shows
 * the group configuration error.
 */
class SetupFlow$31 extends JoinGroupAction {
    public final SetupFlow setupFlow;

    SetupFlow$31(SetupFlow setupFlow, NewApConfiguration newApConfiguration, ApConnector apConnector) {
        super(newApConfiguration, apConnector);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Integer errorCode) {
        if (success) {
            this.setupFlow.execute(SetupFlow$Step.FETCH_USER_PSK);
        } else if (this.setupFlow.setupState.isWiredLeafSetup) {
            this.setupFlow.execute(SetupFlow$Step.USER_CHECK_WIRED_LEAF);
        } else {
            this.setupFlow.setupState.groupConfigurationError = errorCode;
            this.setupFlow.execute(SetupFlow$Step.USER_GROUP_CONFIGURATION_ERROR);
        }
    }
}
