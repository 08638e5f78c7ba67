/*
 * Displays four quality icons and a bar whose width grows to mark the chosen level. setQuality
 * records a fill level from 0 to 3 and tints the icons up to that level, but it does not move the
 * bar; animateQualityFillLevel must be called afterwards to grow the bar from zero to the width
 * for that level. If the view is not yet laid out, or the configuration has changed, the animation
 * is deferred through animateAfterLayout and run from onSizeChanged. reset cancels a running
 * animation, collapses the bar and drops any deferred run.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.access.wifi.consumer.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.bok;
import unnamed.p;

/** Shows the WAN quality from web to 4k as icons with an animated fill bar. */
public class WanQualityView extends LinearLayout {

  /** Interface for WAN quality options. */
  @Retention(RetentionPolicy.SOURCE)
  public @interface WanQuality {
    /** WAN quality set to web. */
    public static final int WEB = 0;
    /** WAN quality set to SD. */
    public static final int SD = 1;
    /** WAN quality set to HD. */
    public static final int HD = 2;
    /** WAN quality set to 4K. */
    public static final int FOUR_K = 3;
  }

  private ImageView iconWeb;
  private ImageView iconSd;
  private ImageView iconHd;
  private ImageView icon4k;
  /**
   * Number of measured icon widths the bar extends past its base width, from 0 for web to 3 for
   * 4K; it stays 0 until setQuality sees a known value.
   */
  private int qualityFillLevel;
  View qualityBar;
  private int iconWidth;
  /**
   * Set when an animation is requested before layout or after a configuration change;
   * onSizeChanged consumes and clears it, so a deferred animation runs once.
   */
  private boolean animateAfterLayout;
  /**
   * Kept only so reset can cancel an animation that is still running.
   */
  private ValueAnimator fillAnimator;
  private final int iconEnabledColor = getResources().getColor(R.color.quantum_grey600);
  private final int iconDisableColor = getResources().getColor(R.color.quantum_grey500);

  private static final int ICON_WIDTH_DIP = 24;
  private static final long QUALITY_ANIMATION_DURATION_MS = 500;

  public WanQualityView(Context context) {
    super(context);
    initializeViews(context);
  }

  public WanQualityView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeViews(context);
  }

  public WanQualityView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initializeViews(context);
  }

  private void initializeViews(Context context) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View layout = inflater.inflate(R.layout.view_wan_quality, this);
    setOrientation(LinearLayout.VERTICAL);

    iconWeb = (ImageView) layout.findViewById(R.id.icon_web);
    iconSd = (ImageView) layout.findViewById(R.id.icon_sd);
    iconHd = (ImageView) layout.findViewById(R.id.icon_hd);
    icon4k = (ImageView) layout.findViewById(R.id.icon_4k);
    qualityBar = layout.findViewById(R.id.filled_quality_bar);
    iconWidth = (int) bok.a(context, ICON_WIDTH_DIP);
    animateAfterLayout = false;
  }

  /**
   * Each level tints its own icon and every lower one, e.g. HD tints web, SD and HD with the
   * enabled color and 4K with the disabled one; unknown values fall to default and leave the level
   * and tints unchanged.
   */
  public void setQuality(@WanQuality int quality) {
    switch (quality) {
      case WanQuality.WEB:
        qualityFillLevel = 0;
        iconWeb.setColorFilter(iconEnabledColor);
        iconSd.setColorFilter(iconDisableColor);
        iconHd.setColorFilter(iconDisableColor);
        icon4k.setColorFilter(iconDisableColor);
        break;
      case WanQuality.SD:
        qualityFillLevel = 1;
        iconWeb.setColorFilter(iconEnabledColor);
        iconSd.setColorFilter(iconEnabledColor);
        iconHd.setColorFilter(iconDisableColor);
        icon4k.setColorFilter(iconDisableColor);
        break;
      case WanQuality.HD:
        qualityFillLevel = 2;
        iconWeb.setColorFilter(iconEnabledColor);
        iconSd.setColorFilter(iconEnabledColor);
        iconHd.setColorFilter(iconEnabledColor);
        icon4k.setColorFilter(iconDisableColor);
        break;
      case WanQuality.FOUR_K:
        qualityFillLevel = 3;
        iconWeb.setColorFilter(iconEnabledColor);
        iconSd.setColorFilter(iconEnabledColor);
        iconHd.setColorFilter(iconEnabledColor);
        icon4k.setColorFilter(iconEnabledColor);
        break;
      default:
        break;
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Marks the fill to be replayed on the next size change, since the icons may be measured
    // differently under the new configuration.
    animateAfterLayout = true;
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Runs the deferred fill only once the new size is known, because endWidth depends on the
    // icons' measured width.
    if (animateAfterLayout) {
      animateAfterLayout = false;
      animateQualityFillLevel();
    }
  }

  /** Animate level of quality fill. */
  public void animateQualityFillLevel() {
    // Before layout the measured icon width is still 0, which would give a wrong end width, so the
    // request is parked until onSizeChanged.
    if (!ViewCompat.isLaidOut(this)) {
      this.animateAfterLayout = true;
      return;
    }

    final int iconWidth = this.iconSd.getMeasuredWidth();
    final int startWidth = this.iconWidth;
    // Example: with the SD icon measured at 48 px and quality HD (level 2), endWidth = 48 * 2 +
    // startWidth; the animation always starts from 0, so calling this again replays the fill from
    // empty.
    final int endWidth = (iconWidth * qualityFillLevel) + startWidth;
    final ValueAnimator animator = ValueAnimator.ofInt(0, endWidth);
    animator.setDuration(QUALITY_ANIMATION_DURATION_MS);
    animator.setInterpolator(p.a(0.4f, 0, 0.2f, 1));
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = qualityBar.getLayoutParams();
        // The width is written through the layout params on each frame so the bar is laid out
        // again at the new size.
        layoutParams.width = value;
        qualityBar.setLayoutParams(layoutParams);
      }
    });
    fillAnimator = animator;
    animator.start();
  }

  /** Reset quality bar. */
  public void reset() {
    if (fillAnimator != null) {
      fillAnimator.cancel();
      fillAnimator = null;
    }
    ViewGroup.LayoutParams layoutParams = qualityBar.getLayoutParams();
    layoutParams.width = 0;
    qualityBar.setLayoutParams(layoutParams);
    // Clearing the flag keeps a pending deferred animation from refilling the bar after it was
    // reset.
    animateAfterLayout = false;
  }
}
