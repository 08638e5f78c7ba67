package com.google.android.apps.access.wifi.consumer.util;

import com.google.api.services.accesspoints.model.JetstreamDevice;

import java.util.List;

/** Listener for device list updates and app online state changes. */
public interface DeviceListManager$DeviceListRefreshListener {
    /**
     * Receives the manager's own list, which later updates can change in place.
     */
    void onDeviceListUpdated(List<JetstreamDevice> devices);

    void onAppOnlineStateChanged(boolean appOnline);
}
