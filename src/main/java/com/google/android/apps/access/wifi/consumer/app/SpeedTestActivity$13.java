package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;
import android.view.animation.Animation;

class SpeedTestActivity$13
  implements Animation.AnimationListener
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$13(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * After the animation ends, the quality view is reset and the results view is hidden.
   */
  @Override
  public void onAnimationEnd(Animation animation)
  {
    this.activity.wanQualityView.reset();
    this.activity.resultsScrollView.setVisibility(View.GONE);
  }
  
  @Override
  public void onAnimationRepeat(Animation animation) {}
  
  @Override
  public void onAnimationStart(Animation animation) {}
}
