/*
 * Builds the per-device helpers setup needs for a chosen access point. The connection medium of
 * the access point selects a Wi-Fi or Bluetooth LE connector, and that connector is then handed to
 * the local identity helper, so createApConnector runs before createLocalIdentityHelper.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.apconnection.BleApConnector;
import com.google.android.apps.access.wifi.consumer.app.apconnection.WifiApConnector;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.network.WifiConnectionManager;
import com.google.android.libraries.access.security.LocalIdentityHelper;

public class SetupHelpersFactory {
    public final Context context;

    public SetupHelpersFactory(Context context) {
        this.context = context;
    }

    ApConnector createApConnector(SetupFlow$AvailableAp availableAp, WifiConnectionManager wifiConnectionManager) {
        // Only an exact WIFI medium gets the Wi-Fi connector, keyed by the access point id; any
        // other value, null included, gets the Bluetooth LE connector built from the stored
        // device.
        return availableAp.connectionMedium == SetupState$ConnectionMedium.WIFI
                ? new WifiApConnector(this.context, wifiConnectionManager, availableAp.id, true)
                : new BleApConnector(availableAp.bluetoothDevice, this.context);
    }

    LocalIdentityHelper createLocalIdentityHelper(ApConnector apConnector) {
        // The identity helper works over whichever connector it is given, Wi-Fi or Bluetooth LE
        // alike.
        return new LocalIdentityHelper(this.context, apConnector);
    }
}
