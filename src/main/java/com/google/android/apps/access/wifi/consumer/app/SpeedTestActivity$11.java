package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.Mp4Player;

class SpeedTestActivity$11
  implements Mp4Player.Event
{
  final SpeedTestActivity activity;
  final Integer loopEndMessageId;
  
  SpeedTestActivity$11(SpeedTestActivity paramSpeedTestActivity, Integer paramInteger)
  {
    this.activity = paramSpeedTestActivity;
    this.loopEndMessageId = paramInteger;
  }
  
  @Override
  public void done(int paramInt1, int paramInt2)
  {
    // Only event 2 acts: it shows the loop-end message and detaches this listener so it stops
    // receiving events.
    if (paramInt1 == Mp4Player.CLIP_CYCLE)
    {
      this.activity.setStatusMessage(this.loopEndMessageId);
      this.activity.mp4Player.setClipCallback(null);
    }
  }
}
