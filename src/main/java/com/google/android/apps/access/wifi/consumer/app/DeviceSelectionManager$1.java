/*
 * Forwards device-list refreshes to the selection manager: each updated list re-runs
 * updateSelectedDevice, so the selection follows the newest list, while online-state changes are
 * ignored.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.DeviceListManager$DeviceListRefreshListener;
import com.google.api.services.accesspoints.model.JetstreamDevice;

import java.util.List;

class DeviceSelectionManager$1 implements DeviceListManager$DeviceListRefreshListener {
    /**
     * Manager whose selection is recomputed; the list passed with each update is not used, since
     * updateSelectedDevice reads the latest list itself.
     */
    final DeviceSelectionManager selectionManager;

    DeviceSelectionManager$1(DeviceSelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override // com.google.android.apps.access.wifi.consumer.util.DeviceListManager$DeviceListRefreshListener
    public void onDeviceListUpdated(List<JetstreamDevice> list) {
        this.selectionManager.updateSelectedDevice();
    }

    @Override // com.google.android.apps.access.wifi.consumer.util.DeviceListManager$DeviceListRefreshListener
    public void onAppOnlineStateChanged(boolean isOffline) {
    }
}
