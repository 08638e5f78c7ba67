/*
 * Group-refresh callback for the station set screen that updates the activity's offline info bar
 * whenever the app's or the group's online state changes.
 */
package com.google.android.apps.access.wifi.consumer.app;

class FamilyWifiStationSetActivity$1 extends JetstreamActionBarActivity.GroupRefreshCallback {
    final FamilyWifiStationSetActivity activity;

    FamilyWifiStationSetActivity$1(FamilyWifiStationSetActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnyOnlineStateChange(boolean isAppOnline, boolean isGroupOnline) {
        activity.updateInfoBarWithOfflineStatus();
    }
}
