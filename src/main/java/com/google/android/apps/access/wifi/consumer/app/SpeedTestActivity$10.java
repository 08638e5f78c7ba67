/*
 * Runnable that starts one of the Video clips. It shows an optional start message, installs a clip
 * callback, then sets the player's base name to the clip's name.
 */
package com.google.android.apps.access.wifi.consumer.app;

class SpeedTestActivity$10
  implements Runnable
{
  final SpeedTestActivity activity;
  /**
   * Boxed so that null can mean no start message.
   */
  final Integer videoStartMessageId;
  final int loopingMessageId;
  final Runnable videoCompletedRunnable;
  final SpeedTestActivity$Video video;
  
  SpeedTestActivity$10(SpeedTestActivity activity, Integer videoStartMessageId, int loopingMessageId, Runnable videoCompletedRunnable, SpeedTestActivity$Video video)
  {
    this.activity = activity;
    this.videoStartMessageId = videoStartMessageId;
    this.loopingMessageId = loopingMessageId;
    this.videoCompletedRunnable = videoCompletedRunnable;
    this.video = video;
  }
  
  @Override
  public void run()
  {
    // A null id leaves the current status message unchanged.
    if (this.videoStartMessageId != null) {
      this.activity.setStatusMessage(this.videoStartMessageId);
    }
    // The nested callback reads loopingMessageId and videoCompletedRunnable through this object,
    // which is why they are kept as fields.
    this.activity.mp4Player.setClipCallback(new SpeedTestActivity$10$1(this));
    this.activity.mp4Player.setBaseName(this.video.videoName);
  }
}
