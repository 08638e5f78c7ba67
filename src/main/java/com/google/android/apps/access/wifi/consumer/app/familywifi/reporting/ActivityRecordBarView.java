package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

import java.util.List;

/**
 * The custom view for the activity bar for a {@link
 * ActivityRecordData}
 *
 * <pre>
 * Example layout:
 *
 * |==|  |=======|  |
 *  30m    1 hour    15m
 * </pre>
 */
public class ActivityRecordBarView extends View {

  /**
   * Reused for every rectangle. Style and color are set again on each draw, so nothing from an
   * earlier frame is relied on.
   */
  public final Paint paint = new Paint();
  public List<Boolean> activityTimeSlots;
  public int shapeWidth; // (not including padding)

  public static final int BAR_HEIGHT_DP = 8;
  public static final int MARK_WIDTH_DP = 2;

  public ActivityRecordBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    paint.setStyle(Paint.Style.FILL);
    int colorActive =
        ContextCompat.getColor(getContext(), R.color.quantum_tealA700);
    int colorInactive =
        ContextCompat.getColor(getContext(), R.color.quantum_bluegrey50);
    // Slot width comes from a full day, not from the list size, so a shorter list fills only part
    // of the bar. With N slots per day, slot i spans from paddingLeft + i * shapeWidth / N to the
    // start of the next slot.
    float period = (float) shapeWidth / ActivityRecordDataService.TIME_SLOTS_PER_DAY;

    // setActivityTimeSlots must be called before the first draw, because the list is read here
    // without a null check.
    for (int timeSlotIndex = 0; timeSlotIndex < activityTimeSlots.size(); timeSlotIndex++) {
      float startX = getPaddingLeft() + timeSlotIndex * period;

      // Set color
      paint.setColor(
          activityTimeSlots.get(timeSlotIndex) ? colorActive : colorInactive);

      canvas.drawRect(startX, getPaddingTop(), startX + period,
          getPaddingTop() + UiUtilities.dpToPx(getContext(), BAR_HEIGHT_DP),
          paint);
    }

    // Draw a vertical bar to indicate the end of the day only when processing one day
    // of activity time slots instead of multiple days
    if (activityTimeSlots.size() < ActivityRecordDataService.TIME_SLOTS_PER_DAY) {
      // Draw vertical bar to indicate the end of the day
      int colorEndOfBar =
          ContextCompat.getColor(getContext(), R.color.quantum_bluegrey500);

      paint.setColor(colorEndOfBar);
      // The marker starts right after the last drawn slot. It is MARK_WIDTH_DP wide and as tall as
      // the bar.
      float startX = getPaddingLeft() + activityTimeSlots.size() * period;
      canvas.drawRect(startX, getPaddingTop(), startX + UiUtilities
          .dpToPx(getContext(), MARK_WIDTH_DP), getPaddingTop() + UiUtilities
          .dpToPx(getContext(), BAR_HEIGHT_DP), paint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // onDraw depends on shapeWidth, so measurement must run before drawing.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Account for padding
    shapeWidth = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());

    // Height is the bar plus vertical padding. The width the parent gave is kept as is.
    final int desiredHeight = (int) UiUtilities
        .dpToPx(getContext(), BAR_HEIGHT_DP) + getPaddingTop()
        + getPaddingBottom();

    // Desired width is fill to parent
    setMeasuredDimension(getMeasuredWidth(), desiredHeight);
  }

  public void setActivityTimeSlots(List<Boolean> data) {
    this.activityTimeSlots = data;
  }
}
