package com.google.android.apps.access.wifi.consumer.setup.ui;

import unnamed.RoomSelection;

/**
 * Interface for asking the user to choose their location.
 */
public interface ChooseLocationUi {
  /**
   * Asks the user to choose the location of the AP.
   */
  void chooseApLocation(UserCallback<RoomSelection> callback, RoomSelection roomSelection);

  /**
   * Adds a label for the given location.
   */
  void addLabel(RoomSelection roomSelection);
}
