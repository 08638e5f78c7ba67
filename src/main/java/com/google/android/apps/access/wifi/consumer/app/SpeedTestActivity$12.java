package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;
import android.view.animation.Animation;

class SpeedTestActivity$12
  implements Animation.AnimationListener
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$12(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onAnimationEnd(Animation animation)
  {
    this.activity.wanQualityView.animateQualityFillLevel();
  }
  
  @Override
  public void onAnimationRepeat(Animation animation) {}
  
  /**
   * The results scroll view becomes visible as the animation begins; the quality fill animates
   * once it ends.
   */
  @Override
  public void onAnimationStart(Animation animation)
  {
    this.activity.resultsScrollView.setVisibility(View.VISIBLE);
  }
}
