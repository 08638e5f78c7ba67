/*
 * Clip callback for a video started by the enclosing runnable, which reacts to the prefix and
 * suffix clip events of the MP4 player.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.Mp4Player;

class SpeedTestActivity$10$1
  implements Mp4Player.Event
{
  final SpeedTestActivity$10 outer;
  
  SpeedTestActivity$10$1(SpeedTestActivity$10 outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void done(int whichClip, int numLoops)
  {
    // When the prefix clip ends, the looping message replaces the start message.
    if (whichClip == Mp4Player.CLIP_PREFIX) {
      this.outer.activity.setStatusMessage(this.outer.loopingMessageId);
    }
    // With a null completion runnable the suffix event is ignored, and this callback stays
    // attached to the player.
    if ((this.outer.videoCompletedRunnable != null) && (whichClip == Mp4Player.CLIP_SUFFIX))
    {
      // The callback is detached before endVideo is called.
      this.outer.activity.mp4Player.setClipCallback(null);
      this.outer.activity.endVideo(SpeedTestActivity.NO_MESSAGE, this.outer.videoCompletedRunnable);
    }
  }
}
