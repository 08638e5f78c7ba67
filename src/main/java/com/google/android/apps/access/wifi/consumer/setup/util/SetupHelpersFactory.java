package com.google.android.apps.access.wifi.consumer.setup.util;

import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import android.content.Context;

import com.google.android.apps.access.wifi.consumer.setup.apconnection.BleApConnector;
import com.google.android.apps.access.wifi.consumer.setup.apconnection.WifiApConnector;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.security.LocalIdentityHelper;

import unnamed.ConnectionHelper;

/** Factory to create helper objects used while setting up an AP. */
public class SetupHelpersFactory {
  /**
   * Passed to every BLE connector and identity helper this factory creates.
   */
  public final Context context;

  public SetupHelpersFactory(Context context) {
    this.context = context;
  }

  /**
   * Creates an {@link ApConnector} for the given AP that can be used to send setup info to it.
   */
  public ApConnector createApConnector(
      SetupUi.AvailableAp availableAp, ConnectionHelper noauthClient) {
    ApConnector apConnector;
    // Only WIFI gets a WifiApConnector; every other medium falls through to the Bluetooth
    // connector.
    if (availableAp.getConnectionMedium() == SetupUi.ConnectionMedium.WIFI) {
      // noauthClient is used only on this path; the Bluetooth path ignores it.
      apConnector =
          new WifiApConnector(
              noauthClient,
              availableAp.getId(),
              true
          );
    } else {
      // Needs the AP's Bluetooth device.
      apConnector = new BleApConnector(availableAp.getBluetoothDevice(), context);
    }
    return apConnector;
  }

  /**
   * Creates a {@link LocalIdentityHelper} for fetching identity, given {@code apConnector}.
   */
  public LocalIdentityHelper createLocalIdentityHelper(
      ApConnector apConnector) {
    return new LocalIdentityHelper(context, apConnector);
  }
}
