/*
 * Custom vertical LinearLayout that inflates four quality icons and a fill bar, then shows a
 * quality level by tinting the icons and growing the bar. setQuality only records the level as a
 * fill index and recolors the icons. The bar moves only when animateQualityFillLevel runs,
 * animating its width from zero to a value derived from that index. If the view is not laid out
 * yet, or the configuration changes, the animation is deferred through animateAfterLayout and
 * started by the next onSizeChanged. reset cancels the stored animator and empties the bar.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;

import unnamed.DisplayUtils;
import android.support.v4.view.animation.PathInterpolatorCompat;

/**
 * View for showing WAN quality. Includes ability to animate the results of running a WAN speed test
 */
public class WanQualityView extends LinearLayout {

  /**
   * Length of every bar fill animation, in milliseconds.
   */
  public static final long QUALITY_ANIMATION_DURATION_MS = 500;
  /**
   * Width in dp that is added once to every bar end position; it is converted to pixels in
   * initializeViews.
   */
  public static final int ICON_WIDTH_DIP = 24;

  public ImageView iconWeb;
  public ImageView iconSd;
  public ImageView iconHd;
  public ImageView icon4k;
  public View qualityBar;

  /**
   * Tints for icons at or below the current level (enabled) and above it (disabled). Field
   * initializers run after the superclass constructor and before initializeViews, so getResources
   * is already usable here.
   */
  public final int iconEnabledColor = getResources().getColor(R$color.quantum_grey600);
  public final int iconDisableColor = getResources().getColor(R$color.quantum_grey500);

  /**
   * Index 0 to 3 set by setQuality; it multiplies the measured icon width when computing the bar
   * end.
   */
  public int qualityFillLevel;
  /**
   * Set when an animation has to wait for a size change; onSizeChanged consumes it.
   */
  public boolean animateAfterLayout;
  public int iconWidth;
  public ValueAnimator fillAnimator;

  public WanQualityView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initializeViews(context);
  }

  public WanQualityView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initializeViews(context);
  }

  public WanQualityView(Context context) {
    super(context);

    initializeViews(context);
  }

  private void initializeViews(Context context) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflates into this view itself, so the lookups below find the children under this layout.
    View layout = inflater.inflate(R$layout.view_wan_quality, this);

    setOrientation(LinearLayout.VERTICAL);

    iconWeb = (ImageView) layout.findViewById(R$id.icon_web);
    iconSd = (ImageView) layout.findViewById(R$id.icon_sd);
    iconHd = (ImageView) layout.findViewById(R$id.icon_hd);
    icon4k = (ImageView) layout.findViewById(R$id.icon_4k);
    qualityBar = layout.findViewById(R$id.filled_quality_bar);

    // Pixel width used as the base offset of the bar end.
    iconWidth = (int) DisplayUtils.dpToPx(context, ICON_WIDTH_DIP);
    animateAfterLayout = false;
  }

  /**
   * Set the quality to display, but don't animate it.
   */
  public void setQuality(@WanQualityView$WanQuality int quality) {
    // Each level enables the icons up to and including its own and disables the rest. For example,
    // SD enables web and SD and greys out HD and 4K.
    switch (quality) {
      case WanQualityView$WanQuality.WEB:
        qualityFillLevel = 0;
        iconWeb.setColorFilter(iconEnabledColor);
        iconSd.setColorFilter(iconDisableColor);
        iconHd.setColorFilter(iconDisableColor);
        icon4k.setColorFilter(iconDisableColor);
        break;
      case WanQualityView$WanQuality.SD:
        qualityFillLevel = 1;
        iconWeb.setColorFilter(iconEnabledColor);
        iconSd.setColorFilter(iconEnabledColor);
        iconHd.setColorFilter(iconDisableColor);
        icon4k.setColorFilter(iconDisableColor);
        break;
      case WanQualityView$WanQuality.HD:
        qualityFillLevel = 2;
        iconWeb.setColorFilter(iconEnabledColor);
        iconSd.setColorFilter(iconEnabledColor);
        iconHd.setColorFilter(iconEnabledColor);
        icon4k.setColorFilter(iconDisableColor);
        break;
      case WanQualityView$WanQuality.FOUR_K:
        qualityFillLevel = 3;
        iconWeb.setColorFilter(iconEnabledColor);
        iconSd.setColorFilter(iconEnabledColor);
        iconHd.setColorFilter(iconEnabledColor);
        icon4k.setColorFilter(iconEnabledColor);
        break;
      default:
        // An unknown value leaves both the fill level and the tints unchanged.
        return;
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Animate the quality after reconfiguration (e.g. from portrait to landscape.)
    animateAfterLayout = true;
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // If the layout was updated, animate the quality. Typically this is just configuration
    // changes such as landscape or portrait.
    if (animateAfterLayout) {
      // The flag is cleared before the call, so the call can set it again if the view is still not
      // laid out, and wait for another size change.
      animateAfterLayout = false;
      animateQualityFillLevel();
    }
  }

  public void animateQualityFillLevel() {
    // Measured widths are not usable before the first layout, so the work is deferred to
    // onSizeChanged.
    if (!ViewCompat.isLaidOut(this)) {
      animateAfterLayout = true;
      return;
    }

    int imageWidth = iconSd.getMeasuredWidth();
    // Example: at level 2, with a measured icon width of 96 px and iconWidth of 48 px, the bar
    // grows to 2 * 96 + 48 = 240 px. At level 0 it grows only to 48 px.
    int barEndPosition = qualityFillLevel * imageWidth + iconWidth;

    // Each run starts from zero width, so repeating the animation replays the whole fill rather
    // than continuing from the current width.
    ValueAnimator valAnimator = ValueAnimator.ofInt(0, barEndPosition);
    valAnimator.setDuration(QUALITY_ANIMATION_DURATION_MS);
    // The same ease curve is used either way: the platform PathInterpolator on API levels that
    // have it, the compat version otherwise.
    valAnimator.setInterpolator(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ? new PathInterpolator(0.4f, 0, 0.2f, 1)
            : PathInterpolatorCompat.create(0.4f, 0, 0.2f, 1));
    valAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            int val = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = qualityBar.getLayoutParams();
            // Reassigning the modified params makes the bar relayout at its new width on every
            // animation frame.
            layoutParams.width = val;
            qualityBar.setLayoutParams(layoutParams);
          }
        });
    // Kept so reset can cancel the running fill.
    fillAnimator = valAnimator;
    valAnimator.start();
  }

  /**
   * Stops a running fill, empties the bar and drops any pending post-layout animation. The quality
   * level and icon tints are kept.
   */
  public void reset() {
    if (fillAnimator != null) {
      fillAnimator.cancel();
      fillAnimator = null;
    }
    ViewGroup.LayoutParams layoutParams = qualityBar.getLayoutParams();
    layoutParams.width = 0;
    qualityBar.setLayoutParams(layoutParams);
    animateAfterLayout = false;
  }
}
