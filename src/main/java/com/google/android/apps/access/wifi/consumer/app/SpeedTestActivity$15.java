/*
 * Click listener that starts the test kind captured at construction. It maps the TestType value to
 * the WAN, mesh or Wi-Fi start method.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class SpeedTestActivity$15
  implements View.OnClickListener
{
  final SpeedTestActivity activity;
  final int testType;
  
  SpeedTestActivity$15(SpeedTestActivity activity, int testType)
  {
    this.activity = activity;
    this.testType = testType;
  }
  
  @Override
  public void onClick(View view)
  {
    // Any value outside TestType makes the click do nothing.
    switch (this.testType)
    {
    default: 
      return;
    // For example, a listener built with WAN, value 0, calls startWanSpeedTest on click.
    case SpeedTestActivity$TestType.WAN: 
      this.activity.startWanSpeedTest();
      return;
    case SpeedTestActivity$TestType.MESH: 
      this.activity.startMeshTest();
      return;
    case SpeedTestActivity$TestType.WIFI: 
      this.activity.startWifiTest();
      return;
    }
  }
}
