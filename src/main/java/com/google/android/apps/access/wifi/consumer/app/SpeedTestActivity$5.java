package com.google.android.apps.access.wifi.consumer.app;

class SpeedTestActivity$5
  implements Runnable
{
  final SpeedTestActivity activity;
  final boolean success;
  final int wanCompleteMessageId;
  
  SpeedTestActivity$5(SpeedTestActivity paramSpeedTestActivity, boolean paramBoolean, int paramInt)
  {
    this.activity = paramSpeedTestActivity;
    this.success = paramBoolean;
    this.wanCompleteMessageId = paramInt;
  }
  
  @Override
  public void run()
  {
    // Test type 0 is WAN; success goes to results and failure to the failed path, both with the
    // same message id.
    if (this.success) {
      this.activity.transitionToResults(0, this.wanCompleteMessageId);
    } else {
      this.activity.networkCheckFailed(0, this.wanCompleteMessageId);
    }
  }
}
