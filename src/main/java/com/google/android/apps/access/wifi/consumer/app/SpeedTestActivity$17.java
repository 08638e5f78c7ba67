/*
 * Click listener that starts the mesh test on the activity it holds, with no checks beforehand.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

class SpeedTestActivity$17
  implements View.OnClickListener
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$17(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.startMeshTest();
  }
}
