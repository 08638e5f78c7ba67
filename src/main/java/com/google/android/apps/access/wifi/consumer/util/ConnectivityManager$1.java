/*
 * Callback for the group status gRPC call. onBeforeCallback clears the manager's pending operation
 * so refreshGroupStatus can start another. onOk stores the network and AP statuses, passes the AP
 * statuses to AP listeners, maps the WAN status to a group status and marks the app online.
 * onError marks the app offline and leaves the group status unchanged.
 */
package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.GroupStatusResponse;
import unnamed.ItemType;

/**
 * Handles the result of the group status request.
 */
class ConnectivityManager$1 extends JetstreamGrpcOperation$Callback<GroupStatusResponse> {

  private final ConnectivityManager manager;

  ConnectivityManager$1(ConnectivityManager manager) {
    this.manager = manager;
  }

  @Override
  public void onBeforeCallback() {
    manager.getGroupStatusOperation = null;
  }

  @Override
  public void onOk(GroupStatusResponse message) {
    manager.networkStatus = message.getNetworkStatus();
    manager.apStatuses = message.getApStatuses();
    // dispatch rpc result to listeners
    for (ConnectivityManager$ApStatusRefreshListener listener : manager.apStatusRefreshListeners) {
      listener.onApStatusFetched(manager.apStatuses);
    }
    // Any other network status, such as UNKNOWN_WAN_CONNECTION_STATUS, maps to UNKNOWN, which
    // setGroupStatus stores without notifying listeners.
    if (ItemType.WAN_ONLINE.equals(message.getNetworkStatus())) {
      manager.setGroupStatus(ConnectivityManager$GroupStatus.ONLINE);
    } else if (ItemType.WAN_OFFLINE.equals(message.getNetworkStatus())) {
      manager.setGroupStatus(ConnectivityManager$GroupStatus.OFFLINE);
    } else {
      manager.setGroupStatus(ConnectivityManager$GroupStatus.UNKNOWN);
    }
    manager.setAppOnline(ConnectivityManager.APP_ONLINE);
    super.onOk(message);
  }

  @Override
  public void onError(Exception error) {
    manager.setAppOnline(ConnectivityManager.APP_OFFLINE);
    AppLogger.warning(null, "Failed to retrieve group status", error);
  }
}
