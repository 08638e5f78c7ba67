package com.google.android.apps.access.wifi.consumer.app.setup.ui;

import com.google.api.services.accesspoints.v2.model.RoomData;

/** The UI extension for choosing a location (and optionally adding a label). */
public interface ChooseLocationUi {
  /** Asks the user to select an AP location from the choice of rooms. */
  void chooseApLocation(
      SetupUi$UserCallback<RoomData> callback, RoomData availableRooms);

  /**
  * Prompts the user to enter a label. This is called after the user was asked to confirm the
  * location.
  */
  void addLabel();
}
