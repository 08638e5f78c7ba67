package com.google.android.apps.access.wifi.consumer.app.setup.ui;

import com.google.api.services.accesspoints.v2.model.Group;

/** The UI extension for the "plug in Wifi Point" phase. */
public interface PlugInApUi {
  /** Prompts the user to choose between the different hardware options. */
  void chooseHardwareType(SetupUi$UserCallback<String> callback);

  /** Tells the user that they should plug the Wifi Point into a power source. */
  void connectPower(SetupUi$UserCallback<Void> callback, String hardwareType);

  /** Tells the user where to place the Wifi Point. */
  void chooseLocation(SetupUi$UserCallback<Void> callback, String hardwareType);

  /** Tells the user to connect the Wifi Point to the modem. */
  void connectModem(SetupUi$UserCallback<Void> callback, String hardwareType);

  /** Tells the user to connect the Wifi Point to the 2nd Wifi Point ethernet. */
  void connectEthernet(SetupUi$UserCallback<Void> callback, String hardwareType);

  /** Asks the user if has plugged the Wifi Point in before proceeding. */
  void plugInAp(SetupUi$UserCallback<Boolean> callback, String hardwareType);

  /** Offers recommended actions for when the AP commit could not find the AP. */
  void helpApNotFound(SetupUi$UserCallback<Boolean> callback, boolean isRoutedOnly);

  /** Tells the user we were not able to find their Wifi Point and which mode we support. */
  void helpContactSupport(SetupUi$UserCallback<Void> callback, Group storeInfo);
}
