package com.google.android.apps.access.wifi.consumer.app.setup;

/**
 * Interactions between the {@link PlugInApSubFlow} and its user interface.
 */
public interface PlugInApUi {
  /**
   * Ask the user to choose hardware type for a new node. The hardware type will be passed to later
   * commands for user interface.
   *
   */
  public void chooseHardwareType(SetupActions.UserCallback<String> callback);

  /**
   * Ask the user to choose hardware for a certain locatoin.
   *
   */
  public void chooseLocation(SetupActions.UserCallback<Void> callback, String hardwareType);

  /**
   * Ask the user to plug in the newly added access point, if there is no connected ethernet device.
   * If user click "yes", no further action is needed.
   *
   */
  public void plugInAp(SetupActions.UserCallback<Boolean> callback, String hardwareType);

  /**
   * Ask the user to connect an ethernet cable to the newly added access point.
   *
   */
  public void connectEthernet(SetupActions.UserCallback<Void> callback, String hardwareType);

  /**
   * Ask the user to connect the new access point to the modem.
   *
   */
  public void connectModem(SetupActions.UserCallback<Void> callback, String hardwareType);

  /**
   * Ask the user to connect the new access point to the power and started up.
   *
   */
  public void connectPower(SetupActions.UserCallback<Void> callback, String hardwareType);

  /**
   * Help the user with "new access point not discovered issue".
   *
   * @param callback boolean value to see if user is satisfied with the help message.
   * @param hasShownHelpMessage boolean flag which tell us if we've shown the help message before.
   */
  public void helpApNotFound(SetupActions.UserCallback<Boolean> callback,
      boolean hasShownHelpMessage);

  /**
   * Ask the user to contact support.
   *
   */
  public void helpContactSupport(SetupActions.UserCallback<Void> callback);

}
