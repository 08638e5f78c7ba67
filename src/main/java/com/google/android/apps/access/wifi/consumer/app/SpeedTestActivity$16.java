/*
 * Click listener that finishes the speed test activity it holds, which closes the screen.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class SpeedTestActivity$16
  implements View.OnClickListener
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$16(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
