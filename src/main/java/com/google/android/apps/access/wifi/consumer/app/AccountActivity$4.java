/*
 * Receives background group refresh events and relays each one to a copy of the activity's group
 * update listener list, so a listener can unregister from within a callback. Refresh, bridge mode
 * and cloud auto tune events that carry a null group are only logged. Online state changes carry
 * no group and are always relayed with both the new and the previous flag.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.Group;

class AccountActivity$4 extends JetstreamActionBarActivity.GroupRefreshCallback {
public final AccountActivity accountActivity;
        
        AccountActivity$4(AccountActivity activity) {
            accountActivity = activity;
        }
        @Override
public void onGroupRefreshed(Group refreshedGroup) {
// A null group is never passed on; listeners keep the data they last received.
if (refreshedGroup != null) {
AppLogger.debug(AccountActivity.TAG, "Informing fragments about group update");
for (AccountActivity$GroupUpdateListener listener : new ArrayList<>(accountActivity.listeners)) {
listener.onGroupUpdated(refreshedGroup);
}
} else {
AppLogger.debug(AccountActivity.TAG, "Group refreshed with a null group");
}
}
        @Override
public void onAnyOnlineStateChange(
boolean hasOnlineStations, boolean previousHadOnlineStations) {
AppLogger.debug(null, "Informing fragments about group online state change");
// There is no group to check here, so this event goes to every listener.
for (AccountActivity$GroupUpdateListener listener : new ArrayList<>(accountActivity.listeners)) {
listener.onAnyOnlineStateChange(hasOnlineStations, previousHadOnlineStations);
}
}
        @Override
public void onBridgeModeChanged(Group updatedGroup) {
if (updatedGroup != null) {
AppLogger.debug(AccountActivity.TAG, "Informing fragments about group bridge mode change");
for (AccountActivity$GroupUpdateListener listener : new ArrayList<>(accountActivity.listeners)) {
listener.onBridgeModeChanged(updatedGroup);
}
} else {
AppLogger.debug(AccountActivity.TAG, "Got a bridge mode changed callback with a null group");
}
}
        @Override
public void onCloudAutoTuneOptInChanged(Group updatedGroup) {
if (updatedGroup != null) {
AppLogger.debug(AccountActivity.TAG, "Informing fragments about group cloud services status change");
for (AccountActivity$GroupUpdateListener listener : new ArrayList<>(accountActivity.listeners)) {
listener.onCloudAutoTuneOptInChanged(updatedGroup);
}
} else {
AppLogger.debug(AccountActivity.TAG, "Got a cloud auto tune opt in change with a null group");
}
}
}
