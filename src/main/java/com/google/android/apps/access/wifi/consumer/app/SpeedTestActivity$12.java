package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;
import android.view.animation.Animation;

class SpeedTestActivity$12
  implements Animation.AnimationListener
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$12(SpeedTestActivity paramSpeedTestActivity)
  {
    this.activity = paramSpeedTestActivity;
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    this.activity.wanQualityView.animateQualityFillLevel();
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  /**
   * The results scroll view becomes visible as the animation begins; the quality fill animates
   * once it ends.
   */
  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    this.activity.resultsScrollView.setVisibility(View.VISIBLE);
  }
}
