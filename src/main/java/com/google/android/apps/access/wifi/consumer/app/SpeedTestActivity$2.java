/*
 * Runnable that calls animateResultsView with false, so that step can be posted to run later.
 */
package com.google.android.apps.access.wifi.consumer.app;

class SpeedTestActivity$2
  implements Runnable
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$2(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    this.activity.animateResultsView(false);
  }
}
