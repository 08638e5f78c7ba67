/*
 * Orders devices for the device list: by private SSID ignoring case, with a null SSID sorted as an
 * empty string, then by display name ignoring case, then by device id, so devices with equal names
 * still get a fixed order.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.DeviceHelper;
import com.google.api.services.accesspoints.model.JetstreamDevice;

import java.util.Comparator;

class DeviceListAdapter$DeviceComparator implements Comparator<JetstreamDevice> {

    @Override // java.util.Comparator
    public int compare(JetstreamDevice device1, JetstreamDevice device2) {
            String name1 = DeviceHelper.extractPrivateSsid(device1);
            if (name1 == null) {
                name1 = "";
            }
            String name2 = DeviceHelper.extractPrivateSsid(device2);
            if (name2 == null) {
                name2 = "";
            }
            int order = name1.compareToIgnoreCase(name2);
            if (order != 0) {
                return order;
            }
            String displayName1 = DeviceHelper.extractDisplayName(device1);
            String displayName2 = DeviceHelper.extractDisplayName(device2);
            // If either display name is null the names are skipped and the ids decide; for
            // example, equal SSIDs with one name null compare by id alone.
            if (displayName1 != null && displayName2 != null) {
                int order2 = displayName1.compareToIgnoreCase(displayName2);
                return order2 != 0 ? order2 : device1.getId().compareTo(device2.getId());
            }
            return device1.getId().compareTo(device2.getId());
    }
}
