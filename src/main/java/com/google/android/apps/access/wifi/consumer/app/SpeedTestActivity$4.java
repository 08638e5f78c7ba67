/*
 * Callback for the WAN speed test. On completion it stores the receive and transmit rates in bits
 * per second on the activity, logs them and reports success. On failure it reports failure.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.model.SpeedTestResult;

class SpeedTestActivity$4
  implements WanSpeedTest.Callback
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$4(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void testComplete(SpeedTestResult speedTest)
  {
    this.activity.wanTestDownloadBps = speedTest.getReceiveWanSpeedBps();
    this.activity.wanTestUploadBps = speedTest.getTransmitWanSpeedBps();
    Logger.i("Finished WAN speed test. Down: %d bits/s Up: %d bits/s", Long.valueOf(this.activity.wanTestDownloadBps), Long.valueOf(this.activity.wanTestUploadBps));
    // Both rates are stored before finishWanSpeedTest runs.
    this.activity.finishWanSpeedTest(true);
  }
  
  @Override
  public void testFailed()
  {
    this.activity.finishWanSpeedTest(false);
  }
}
