/*
 * Draws concentric filled circles behind a centered icon, one more ring for each quality level
 * above weak. setQuality stores the level, redraws and requests a new layout, because the view's
 * minimum size is the diameter of its outermost circle. onMeasure adds padding to that diameter,
 * and onSizeChanged computes the center and icon bounds that onDraw uses.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.DimensionUtils;
import unnamed.DrawableUtils;

/**
 * A view representing the Wi-Fi quality.
 */
public class WifiQualityView extends View {
  /**
   * Levels are ordered 0 to 2 so onDraw can compare them numerically and the radius grows linearly
   * with the level.
   */
  @IntDef({WifiQuality.STRONG, WifiQuality.OK, WifiQuality.WEAK})
  @Retention(RetentionPolicy.SOURCE)
  public @interface WifiQuality {
    int STRONG = 2;
    int OK = 1;
    int WEAK = 0;
  }

  /**
   * The radius is the base plus one increase per level: WEAK 28, OK 44 and STRONG 60 dip.
   */
  private static final int QUALITY_INDICATOR_BASE_RADIUS_DIP = 28;
  private static final int QUALITY_INDICATOR_RADIUS_INCREASE_DIP = 16;

  private @WifiQuality int quality;
  private Drawable iconDrawable;
  private float centerX;
  private float centerY;

  private Paint strongQualityPaint;
  private Paint okQualityPaint;
  private Paint weakQualityPaint;

  public WifiQualityView(Context context) {
    super(context);
    init();
  }

  public WifiQualityView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public WifiQualityView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Until setQuality is called only the innermost circle is drawn, and sizing uses the 28 dip
    // radius.
    quality = WifiQuality.WEAK;
    iconDrawable = DrawableUtils.getDrawable(getResources(), R.drawable.quantum_ic_place_grey600_24,
        null /* theme */);

    strongQualityPaint = new Paint();
    strongQualityPaint.setColor(0xffe3fcf6);
    okQualityPaint = new Paint();
    okQualityPaint.setColor(0xffcaf9ee);
    weakQualityPaint = new Paint();
    weakQualityPaint.setColor(0xff9df5df);
  }

  public void setQuality(@WifiQuality int quality) {
    this.quality = quality;
    invalidate();
    // The minimum size depends on quality, so a layout pass is needed as well as a redraw.
    requestLayout();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Circles are painted largest first so each smaller one covers the center of the previous; at
    // OK, the 44 dip circle is drawn, then the 28 dip circle, then the icon.
    if (WifiQuality.STRONG <= quality) {
      int radius = getQualityIndicatorRadius(WifiQuality.STRONG);
      canvas.drawCircle(centerX, centerY, radius, strongQualityPaint);
    }
    if (WifiQuality.OK <= quality) {
      int radius = getQualityIndicatorRadius(WifiQuality.OK);
      canvas.drawCircle(centerX, centerY, radius, okQualityPaint);
    }
    int radius = getQualityIndicatorRadius(WifiQuality.WEAK);
    canvas.drawCircle(centerX, centerY, radius, weakQualityPaint);
    iconDrawable.draw(canvas);
  }

  @Override
  protected int getSuggestedMinimumWidth() {
    // Shifting left by one doubles the radius; for example, STRONG gives 60 dip, so 120 dip before
    // padding.
    return getQualityIndicatorRadius(quality) << 1;
  }

  @Override
  protected int getSuggestedMinimumHeight() {
    return getQualityIndicatorRadius(quality) << 1;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int measuredWidth = resolveSizeAndState(
        getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
        widthMeasureSpec,
        0);
    int measuredHeight = resolveSizeAndState(
        getPaddingBottom() + getPaddingTop() + getSuggestedMinimumHeight(),
        heightMeasureSpec,
        0);
    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    // Icon position needs to be reset since the view size might be changed.
    centerX = (w + getPaddingLeft() - getPaddingRight()) / 2;
    centerY = (h + getPaddingTop() - getPaddingBottom()) / 2;
    int width = iconDrawable.getIntrinsicWidth();
    int height = iconDrawable.getIntrinsicHeight();
    iconDrawable.setBounds((int) centerX - width / 2, (int) centerY - height / 2, (int) centerX
        + width / 2, (int) centerY + height / 2);
  }

  private int getQualityIndicatorRadius(@WifiQuality int quality) {
    // Each dip value is converted and truncated to whole pixels separately before the increase is
    // multiplied by the level.
    return ((int) DimensionUtils.dipToPixels(getContext(), QUALITY_INDICATOR_BASE_RADIUS_DIP))
        + ((int) DimensionUtils.dipToPixels(getContext(), QUALITY_INDICATOR_RADIUS_INCREASE_DIP))
        * quality;
  }
}
