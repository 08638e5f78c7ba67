/*
 * A Spinner of fixed prioritization durations (one, two or four hours) whose item positions are
 * the PriorityDuration constants themselves. This makes a selected position, a stored duration and
 * a label index the same number. Static helpers convert between those constants, their length in
 * seconds and their display strings. Values outside the valid range become UNKNOWN with a logged
 * warning, and UNKNOWN maps to 0 seconds.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.apps.access.wifi.consumer.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;

public class PriorityDurationSpinner extends Spinner {
  /**
   * Source-only annotation, so the constants are plain ints at run time. SMALLEST_VALID_POSITION
   * and LARGEST_VALID_POSITION bound the spinner positions 0..2.
   */
  @IntDef({PriorityDuration.UNKNOWN, PriorityDuration.ONE_HOUR, PriorityDuration.TWO_HOURS,
      PriorityDuration.FOUR_HOURS})
  @Retention(RetentionPolicy.SOURCE)
  @interface PriorityDuration {
    int UNKNOWN = -1;
    int SMALLEST_VALID_POSITION = 0;
    int ONE_HOUR = SMALLEST_VALID_POSITION;
    int TWO_HOURS = 1;
    int FOUR_HOURS = 2;
    int LARGEST_VALID_POSITION = FOUR_HOURS;
  }

  /**
   * Maps 0..2 to themselves, so position 1 gives TWO_HOURS. Any other position, including
   * AdapterView's no-selection value -1, logs a warning and gives UNKNOWN.
   */
  static @PriorityDuration int getDuration(int pos) {
    // Spinner positions map directly onto duration values.
    if (pos >= PriorityDuration.SMALLEST_VALID_POSITION
        && pos <= PriorityDuration.LARGEST_VALID_POSITION) {
      return pos;
    }
    AppLogger.warning(null, "Invalid selected duration position: %d", pos);
    return PriorityDuration.UNKNOWN;
  }

  /**
   * Not shared: each instance builds its own adapter from its own context, so its labels follow
   * that context.
   */
  private static ArrayAdapter<String> getAdapter(Context context) {
    // Labels are added in position order 0..2, which keeps each item position equal to its
    // duration value. getDisplay would throw for any value outside that range.
    List<String> content = new ArrayList<>(3);
    for (int iterator = PriorityDuration.SMALLEST_VALID_POSITION;
         iterator <= PriorityDuration.LARGEST_VALID_POSITION; iterator ++) {
      content.add(getDisplay(context, getDuration(iterator)));
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
        android.R.layout.simple_spinner_item, content);

    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_priority_client_time_selector);
    return adapter;
  }

  public PriorityDurationSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public PriorityDurationSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  private void initialize(Context context) {
    setAdapter(getAdapter(context));
  }

  /**
   * The duration is passed straight through as the item position.
   */
  public void setSelectedDuration(@PriorityDuration int duration) {
    setSelection(duration);
  }

  public
      @PriorityDuration
      int getSelectedDuration() {
    return getDuration(getSelectedItemPosition());
  }

  public long getSelectedDurationSeconds() {
    return getDurationSeconds(getSelectedDuration());
  }

  /**
   * ONE_HOUR gives 3600, TWO_HOURS gives 7200 and FOUR_HOURS gives 14400. UNKNOWN or any other
   * value logs a warning and gives 0.
   */
  static long getDurationSeconds(@PriorityDuration int duration) {
    switch (duration) {
      case PriorityDuration.ONE_HOUR:
        return TimeUnit.HOURS.toSeconds(1);
      case PriorityDuration.TWO_HOURS:
        return TimeUnit.HOURS.toSeconds(2);
      case PriorityDuration.FOUR_HOURS:
        return TimeUnit.HOURS.toSeconds(4);
      default:
        AppLogger.warning(null, "Unknown duration: %s", duration);
        return 0; // Invalid duration.
    }
  }

  /**
   * Inverse of getDurationSeconds that accepts only exact matches: 7200 gives TWO_HOURS, while
   * 5400 logs a warning and gives UNKNOWN.
   */
  public static @PriorityDuration int getDurationFromSeconds(long durationSeconds) {

    if (durationSeconds == getDurationSeconds(PriorityDuration.ONE_HOUR)) {
      return PriorityDuration.ONE_HOUR;
    } else if (durationSeconds == getDurationSeconds(PriorityDuration.TWO_HOURS)) {
      return PriorityDuration.TWO_HOURS;
    } else if (durationSeconds == getDurationSeconds(PriorityDuration.FOUR_HOURS)) {
      return PriorityDuration.FOUR_HOURS;
    } else {
      AppLogger.warning(
          null, "Non-standard duration value found: %d seconds", durationSeconds);
      return PriorityDuration.UNKNOWN;
    }
  }

  /**
   * Unlike the other helpers, this throws for UNKNOWN instead of logging.
   */
  static String getDisplay(Context context, @PriorityDuration int duration) {
    switch (duration) {
      case PriorityDuration.ONE_HOUR:
        return context.getString(R.string.title_priority_duration_1_hour);
      case PriorityDuration.TWO_HOURS:
        return context.getString(R.string.title_priority_duration_2_hours);
      case PriorityDuration.FOUR_HOURS:
        return context.getString(R.string.title_priority_duration_4_hours);
      default:
        throw new IllegalStateException();
    }
  }
}
