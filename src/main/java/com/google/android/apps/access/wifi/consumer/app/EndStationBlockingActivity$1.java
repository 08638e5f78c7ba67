/*
 * Group refresh callback for this screen: whenever any online state changes, it has the owning
 * activity redraw its info bar with the offline status.
 */
package com.google.android.apps.access.wifi.consumer.app;

/** Extends the group refresh callback from the base activity. */
class EndStationBlockingActivity$1 extends JetstreamActionBarActivity.GroupRefreshCallback {
    final EndStationBlockingActivity activity;

    EndStationBlockingActivity$1(EndStationBlockingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnyOnlineStateChange(boolean wasOffline, boolean isOffline) {
        activity.updateInfoBarWithOfflineStatus();
    }
}
