/*
 * Local Wi-Fi speed test callback. Both outcomes clear the activity's reference to the test.
 * Completion stores the download rate in bits per second, logs it with the band-check flags and
 * moves to results, while failure takes the failed path.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.libraries.access.common.logwrapper.Logger;

class SpeedTestActivity$7
  implements LocalSpeedTest.Callback
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$7(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void testComplete(long result, boolean didPerformBandChecks, boolean connectedTo2400Mhz)
  {
    this.activity.localSpeedTest = null;
    // Only the download rate is stored; the Wi-Fi test sets no upload value here.
    this.activity.wifiTestDownloadBps = result;
    // The two band-check flags are only logged and not kept anywhere.
    Logger.i("Finished local speed test: download=%dbps, hasPerformedBandChecks=%s, hasConnectedTo2400Mhz=%s", Long.valueOf(result), Boolean.valueOf(didPerformBandChecks), Boolean.valueOf(connectedTo2400Mhz));
    // A failure goes to networkCheckFailed instead.
    this.activity.transitionToResults(SpeedTestActivity$TestType.WIFI, R$string.wifi_test_complete);
  }
  
  @Override
  public void testFailed()
  {
    this.activity.localSpeedTest = null;
    this.activity.networkCheckFailed(SpeedTestActivity$TestType.WIFI, R$string.wifi_test_failed);
  }
}
