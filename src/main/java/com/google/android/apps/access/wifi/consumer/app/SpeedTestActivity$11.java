/*
 * Clip callback that reacts only to the CLIP_CYCLE event. It then shows the loop-end message and
 * detaches itself from the player, so later cycles are ignored.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.Mp4Player;

class SpeedTestActivity$11
  implements Mp4Player.Event
{
  final SpeedTestActivity activity;
  final Integer loopEndMessageId;
  
  SpeedTestActivity$11(SpeedTestActivity activity, Integer loopEndMessageId)
  {
    this.activity = activity;
    this.loopEndMessageId = loopEndMessageId;
  }
  
  @Override
  public void done(int whichClip, int numLoops)
  {
    if (whichClip == Mp4Player.CLIP_CYCLE)
    {
      this.activity.setStatusMessage(this.loopEndMessageId);
      this.activity.mp4Player.setClipCallback(null);
    }
  }
}
