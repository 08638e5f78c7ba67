package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class SpeedTestActivity$15
  implements View.OnClickListener
{
  final SpeedTestActivity activity;
  final int testType;
  
  SpeedTestActivity$15(SpeedTestActivity paramSpeedTestActivity, int paramInt)
  {
    this.activity = paramSpeedTestActivity;
    this.testType = paramInt;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Values follow TestType: 0 is WAN, 1 is mesh, 2 is Wi-Fi; any other value makes the click do
    // nothing.
    switch (this.testType)
    {
    default: 
      return;
    case 0: 
      this.activity.startWanSpeedTest();
      return;
    case 1: 
      this.activity.startMeshTest();
      return;
    case 2: 
      this.activity.startWifiTest();
      return;
    }
  }
}
