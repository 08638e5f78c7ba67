/*
 * Runnable that shows the results for the captured test type, so the activity can post that step
 * to run later.
 */
package com.google.android.apps.access.wifi.consumer.app;

class SpeedTestActivity$9
  implements Runnable
{
  final SpeedTestActivity activity;
  final int testType;
  
  SpeedTestActivity$9(SpeedTestActivity activity, int testType)
  {
    this.activity = activity;
    this.testType = testType;
  }
  
  @Override
  public void run()
  {
    this.activity.showResults(this.testType);
  }
}
