/*
 * Draws concentric filled circles around a centred icon, adding one ring for each quality step
 * from weak to great, and sizes itself to fit the largest ring drawn. setQuality stores the level
 * and asks for both a redraw and a new layout. onMeasure requests twice the current quality's ring
 * radius plus padding, and onSizeChanged finds the centre and places the icon on it. onDraw paints
 * from the outermost ring inward, then the icon on top.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;

import android.support.v4.content.res.ResourcesCompat;
import unnamed.DisplayUtils;

/**
 * Displays a graphic representing Wi-Fi reception strength.
 */
public class WifiQualityView extends View {
    /**
     * Ring radius in dp is 28 plus 16 per quality level: 28 for weak, 44 for ok, 60 for great.
     */
    public static final int QUALITY_INDICATOR_BASE_RADIUS_DIP = 28;
    public static final int QUALITY_INDICATOR_RADIUS_INCREASE_DIP = 16;

    public float centerX;
    public float centerY;
    /**
     * Starts at WEAK from init; the annotation only marks the expected values 0 to 2 at source
     * level, and the field accepts any int.
     */
    public int quality;
    public Drawable iconDrawable;
    public Paint strongQualityPaint;
    public Paint okQualityPaint;
    public Paint weakQualityPaint;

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

    /**
     * Shared by all three constructors so the paints, icon and default quality are ready before
     * the first measure or draw.
     */
    private void init() {
        this.quality = WifiQualityView$WifiQuality.WEAK;
        this.iconDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.quantum_ic_place_grey600_24, null);
        this.strongQualityPaint = new Paint();
        this.strongQualityPaint.setColor(0xFFE3FCF6);
        this.okQualityPaint = new Paint();
        this.okQualityPaint.setColor(0xFFCAF9EE);
        this.weakQualityPaint = new Paint();
        this.weakQualityPaint.setColor(0xFF9DF5DF);
    }

    public void setQuality(@WifiQualityView$WifiQuality int quality) {
        this.quality = quality;

        // invalidate repaints the rings, and requestLayout is needed too because the suggested
        // size grows with quality.
        invalidate();
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Circles are drawn largest first; each later, smaller circle covers the middle of the one
        // before, leaving visible rings.
        if (WifiQualityView$WifiQuality.GREAT <= quality) {
            int strongQualityIndicatorRadius = getQualityIndicatorRadius(WifiQualityView$WifiQuality.GREAT);
            canvas.drawCircle(centerX, centerY, strongQualityIndicatorRadius, strongQualityPaint);
        }

        if (WifiQualityView$WifiQuality.OK <= quality) {
            int okQualityIndicatorRadius = getQualityIndicatorRadius(WifiQualityView$WifiQuality.OK);
            canvas.drawCircle(centerX, centerY, okQualityIndicatorRadius, okQualityPaint);
        }

        // The weak circle is drawn at every quality, so even WEAK shows one filled disc behind the
        // icon.
        int weakQualityIndiatorRadius = getQualityIndicatorRadius(WifiQualityView$WifiQuality.WEAK);
        canvas.drawCircle(centerX, centerY, weakQualityIndiatorRadius, weakQualityPaint);

        iconDrawable.draw(canvas);
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        // Diameter of the outermost ring for the current quality, for example about (28 + 16) × 2
        // = 88 dp in pixels for OK.
        return getQualityIndicatorRadius(quality) * 2;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return getQualityIndicatorRadius(quality) * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is added to the ring diameter, and resolveSizeAndState then fits that minimum to
        // the parent's measure spec.
        int minimumWidth = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int width = resolveSizeAndState(minimumWidth, widthMeasureSpec, 0);

        int minimumHeight = getPaddingBottom() + getPaddingTop() + getSuggestedMinimumHeight();
        int height = resolveSizeAndState(minimumHeight, heightMeasureSpec, 0);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Moves the midpoint by half the padding difference so the centre lies in the padded
        // content area: with width 100, left padding 10 and right padding 0, centerX is 50 - (0 -
        // 10) / 2 = 55.
        this.centerX = w / 2 - (getPaddingRight() - getPaddingLeft()) / 2;
        this.centerY = h / 2 - (getPaddingBottom() - getPaddingTop()) / 2;

        int intrinsicWidth = iconDrawable.getIntrinsicWidth();
        int intrinsicHeight = iconDrawable.getIntrinsicHeight();
        // Centres the icon at its intrinsic size; a freshly loaded Drawable has empty bounds, so
        // without this onDraw would paint nothing for it.
        iconDrawable.setBounds(
                (int) centerX - (intrinsicWidth / 2),
                (int) centerY - (intrinsicHeight / 2),
                (int) centerX + (intrinsicWidth / 2),
                (int) centerY + (intrinsicHeight / 2));
    }

    private int getQualityIndicatorRadius(@WifiQualityView$WifiQuality int quality) {
        // Each dp value is converted and truncated to whole pixels before adding, so the radius
        // grows by the same pixel step at each level.
        return (int) DisplayUtils.dpToPx(getContext(), QUALITY_INDICATOR_BASE_RADIUS_DIP)
                + (quality * (int) DisplayUtils.dpToPx(getContext(), QUALITY_INDICATOR_RADIUS_INCREASE_DIP));
    }
}
