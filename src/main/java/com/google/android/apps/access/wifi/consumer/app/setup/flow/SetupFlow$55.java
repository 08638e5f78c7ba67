/*
 * Asks the cloud service which extra access points came bundled with this one, and records each
 * one's network name and key in the shared setup state. It always moves on afterwards to asking
 * how many extra points to add.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.CheckBundledApInfoAction;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.HardwareBundleSetupInfo;

import java.util.List;

class SetupFlow$55 extends CheckBundledApInfoAction {
    public final SetupFlow setupFlow;

    SetupFlow$55(SetupFlow flow, AccessPoints accessPoints, String apId) {
        super(accessPoints, apId);
        this.setupFlow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, List<HardwareBundleSetupInfo> bundledApInfos) {
        // A failed call, a null list or an empty list leaves both the map and tripletFlow
        // untouched.
        if (succeeded && bundledApInfos != null && !bundledApInfos.isEmpty()) {
            for (HardwareBundleSetupInfo bundleInfo : bundledApInfos) {
                // Entries are keyed by network name, so two entries with the same name keep only
                // the later key. tripletFlow becomes true once any entry is stored. For example,
                // two bundled points give a map of size 2, which the next step passes to the
                // interface.
                this.setupFlow.setupState.ssidToPskMap.put(bundleInfo.getSsid(), bundleInfo.getPsk());
                this.setupFlow.setupState.tripletFlow = true;
            }
        }
        this.setupFlow.execute(SetupFlow$Step.USER_CHOOSE_ADDITIONAL_AP_COUNT);
    }
}
