package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import unnamed.Chunk;

/**
 * When testComplete is called, both values of the chunk are non-negative.
 */
public interface WanSpeedTest$Callback {
  /**
   * Callback used when the speed test has completed successfully and updated speed results are
   * available.
   */
  void testComplete(Chunk results);

  /**
   * Callback used when the speed test could not be completed.
   */
  void testFailed();
}
