package com.google.android.apps.access.wifi.consumer.app;

class SpeedTestActivity$5
  implements Runnable
{
  final SpeedTestActivity activity;
  final boolean success;
  final int wanCompleteMessageId;
  
  SpeedTestActivity$5(SpeedTestActivity activity, boolean success, int wanCompleteMessageId)
  {
    this.activity = activity;
    this.success = success;
    this.wanCompleteMessageId = wanCompleteMessageId;
  }
  
  @Override
  public void run()
  {
    // Success goes to results and failure to the failed path, both with the same message id.
    if (this.success) {
      this.activity.transitionToResults(SpeedTestActivity$TestType.WAN, this.wanCompleteMessageId);
    } else {
      this.activity.networkCheckFailed(SpeedTestActivity$TestType.WAN, this.wanCompleteMessageId);
    }
  }
}
