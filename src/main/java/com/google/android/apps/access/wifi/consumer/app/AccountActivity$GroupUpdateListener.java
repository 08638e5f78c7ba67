package com.google.android.apps.access.wifi.consumer.app;

import unnamed.AppLogger;
import unnamed.Group;

/**
 * A representation of a group update. Fragments in particular can register and unregister as
 * update callbacks in order to keep (for instance) summary information up to date.
 */
public abstract class AccountActivity$GroupUpdateListener {

    /**
     * This callback is called when a group got refreshed.
     */
    public abstract void onGroupUpdated(Group newGroupInfo);

    /**
     * This callback is called when one of the group's stations online changes status.
     */
    public abstract void onAnyOnlineStateChange(boolean hasOnlineStations,
                                                boolean previousHadOnlineStations);

    /**
     * This callback is called when a group's bridge mode changes new state.
     */
    public void onBridgeModeChanged(Group updatedGroup) {
        // Optional hook. Subclasses need not override it; the default only logs.
        AppLogger.debug(null, "Bridge mode changed.");
    }

    /**
     * This callback is called when group's cloud services has updated.
     */
    public void onCloudAutoTuneOptInChanged(Group updatedGroup) {
        // Optional hook. Subclasses need not override it; the default only logs.
        AppLogger.debug(null, "Cloud services opt in status changed.");
    }
}
