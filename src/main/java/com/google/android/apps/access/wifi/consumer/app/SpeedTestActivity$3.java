/*
 * Runnable that queues the upload clip with no start message, the testing-upload looping message
 * and no completion runnable, then cancels the delayed upload video.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.R$string;

class SpeedTestActivity$3
  implements Runnable
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$3(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    this.activity.enqueueVideo(SpeedTestActivity$Video.UPLOAD, SpeedTestActivity.NO_MESSAGE, R$string.testing_upload, null);
    this.activity.cancelDelayedUploadVideo();
  }
}
