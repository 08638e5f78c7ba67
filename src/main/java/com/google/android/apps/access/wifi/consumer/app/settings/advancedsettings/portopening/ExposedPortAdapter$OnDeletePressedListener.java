package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import unnamed.BlockingScheduleConfig;

/** Callback used to notify the delete button being clicked in port opening. */
interface ExposedPortAdapter$OnDeletePressedListener {

  /**
   * Handles the delete operation when any {@code exposedPort} on the list is to be deleted.
   */
  void onDeletePressed(BlockingScheduleConfig exposedPort);
}
