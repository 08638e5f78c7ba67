package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.model.SpeedTestResult;

class SpeedTestActivity$4
  implements WanSpeedTest.Callback
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$4(SpeedTestActivity paramSpeedTestActivity)
  {
    this.activity = paramSpeedTestActivity;
  }
  
  @Override
  public void testComplete(SpeedTestResult paramSpeedTestResult)
  {
    // Both rates are stored in bits per second before logging, so finishWanSpeedTest sees the new
    // values.
    this.activity.wanTestDownloadBps = paramSpeedTestResult.getReceiveWanSpeedBps();
    this.activity.wanTestUploadBps = paramSpeedTestResult.getTransmitWanSpeedBps();
    Logger.i("Finished WAN speed test. Down: %d bits/s Up: %d bits/s", Long.valueOf(this.activity.wanTestDownloadBps), Long.valueOf(this.activity.wanTestUploadBps));
    this.activity.finishWanSpeedTest(true);
  }
  
  @Override
  public void testFailed()
  {
    this.activity.finishWanSpeedTest(false);
  }
}
