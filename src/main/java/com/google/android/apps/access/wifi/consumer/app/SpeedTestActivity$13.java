package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;
import android.view.animation.Animation;

class SpeedTestActivity$13
  implements Animation.AnimationListener
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$13(SpeedTestActivity paramSpeedTestActivity)
  {
    this.activity = paramSpeedTestActivity;
  }
  
  /**
   * After the animation ends, the quality view is reset and the results view is hidden.
   */
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    this.activity.wanQualityView.reset();
    this.activity.resultsScrollView.setVisibility(View.GONE);
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {}
}
