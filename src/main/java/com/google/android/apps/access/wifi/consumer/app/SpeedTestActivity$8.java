/*
 * Runnable that shows the error view for the captured test type, so that step can be posted and
 * run later.
 */
package com.google.android.apps.access.wifi.consumer.app;

class SpeedTestActivity$8
  implements Runnable
{
  final SpeedTestActivity activity;
  final int testType;
  
  SpeedTestActivity$8(SpeedTestActivity activity, int testType)
  {
    this.activity = activity;
    this.testType = testType;
  }
  
  @Override
  public void run()
  {
    this.activity.showError(this.testType);
  }
}
