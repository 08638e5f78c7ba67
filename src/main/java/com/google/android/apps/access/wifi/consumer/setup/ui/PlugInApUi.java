package com.google.android.apps.access.wifi.consumer.setup.ui;

import unnamed.Group;

/**
 * Interface for the plug in ap (setup flow step).
 */
public interface PlugInApUi {
    /**
 * Asks the user to select the type of access point they're setting up.
 */
    void chooseHardwareType(UserCallback<String> callback);

  /**
 * Asks the user to pick a wifi location.
 */
  void chooseLocation(UserCallback<Void> callback, String hardwareType);

  /**
   * Shows the connect ethernet UI.
   */
  void connectEthernet(UserCallback<Void> callback, String hardwareType);

  /**
   * Shows the connect power UI.
   */
  void connectPower(UserCallback<Void> callback, String hardwareType);

  /**
   * Shows the connect modem UI.
   */
  void connectModem(UserCallback<Void> callback, String hardwareType);

  /**
   * Shows the plug in ap UI.
   */
  void plugInAp(UserCallback<Boolean> callback, String hardwareType);

  /**
   * Called if the access point couldn't be found.
   */
  void helpApNotFound(UserCallback<Boolean> callback, boolean isExperiment);

  /**
   * Shows the user how to contact support.
   */
  void helpContactSupport(UserCallback<Void> callback, Group setupGroup);
}
