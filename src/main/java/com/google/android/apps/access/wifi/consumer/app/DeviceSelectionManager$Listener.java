/*
 * Callback run on each selection, with null when no device can be selected.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.api.services.accesspoints.model.JetstreamDevice;

interface DeviceSelectionManager$Listener {
    void onDeviceSelected(JetstreamDevice jetstreamDevice);
}
