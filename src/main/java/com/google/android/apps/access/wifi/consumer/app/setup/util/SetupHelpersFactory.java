package com.google.android.apps.access.wifi.consumer.app.setup.util;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.apconnection.BleApConnector;
import com.google.android.apps.access.wifi.consumer.app.apconnection.WifiApConnector;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.security.LocalIdentityHelper;

import unnamed.WifiConnectionManager;

/**
 * Simple factory class for building necessary setup objects, whose constructors may contain
 * Android-specific dependencies.
 */
public class SetupHelpersFactory {
  public final Context context;

  public SetupHelpersFactory(Context context) {
    this.context = context;
  }

  /**
   * Creates the appropriate ApConnector instance for an AP. The appropriate underlying connector
   * class is chosen based on the AP's type.
   *
   * @param ap the {@link SetupUi.AvailableAp} to connect to
   * @param connectionManager not used if the ap is not discovered over wifi
   * @return the appropriate ApConnector instance for the ap.
   */
  public ApConnector createApConnector(SetupUi.AvailableAp ap, WifiConnectionManager connectionManager) {
    // Every medium other than WIFI gets a BleApConnector built from the AP's Bluetooth device.
    // connectionManager is used only on the WIFI path.
    return ap.getConnectionMedium() == SetupUi.ConnectionMedium.WIFI
        ? new WifiApConnector(context, connectionManager, ap.getId(), true)
        : new BleApConnector(ap.getBluetoothDevice(), context);
  }

  /**
   * Creates a LocalIdentityHelper instance for the given ap connector instance.
   */
  public LocalIdentityHelper createLocalIdentityHelper(ApConnector connector) {
    // A new helper is built on every call, bound to this factory's context.
    return new LocalIdentityHelper(context, connector);
  }
}
