package com.google.android.apps.access.wifi.consumer.app;

import java.util.List;

/** The callback of {@link HolePunchRecyclerView}. */
interface HolePunchRecyclerView$Callback
{
  /**
   * Receives a copy of the whole selection after every checkbox change.
   */
  void onSelectedDeviceShmacsChanged(List<String> shmacs);
}
