/*
 * Click listener that closes the speed test screen by finishing the activity it was built with.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class SpeedTestActivity$1
  implements View.OnClickListener
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$1(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
