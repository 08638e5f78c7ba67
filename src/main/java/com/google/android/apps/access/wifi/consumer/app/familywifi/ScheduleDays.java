/*
 * Names preset sets of weekdays and maps a set of day numbers back to its preset, with CUSTOM as
 * the catch-all. Each constant carries a label resource, its day set and the first and last day
 * used to print a range. getByDays compares sets for equality in declaration order, and get looks
 * up a constant by position.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.Set;

import unnamed.ValueSet;

/**
 * Enumeration of possible day ranges for custom schedule in the FamilyWiFi screens
 * to enable simple detection and naming of sets of days.
 *
 * <p>Days are numbered from 1 (Monday) to 7 (Sunday).
 */
public enum ScheduleDays {
  ALL_WEEK(R.string.family_wifi_schedule_days_all_week,
      ValueSet.of(7, 1, 2, 3, 4, 5, 6), 7, 6),

  /**
   * Start day 7 and end day 4 make the printed range run from day 7 to day 4, wrapping past the
   * end of the week.
   */
  SCHOOL_NIGHTS(R.string.family_wifi_schedule_days_school_nights,
      ValueSet.of(7, 1, 2, 3, 4), 7, 4),

  WEEK_DAYS(R.string.family_wifi_schedule_days_weekdays,
      ValueSet.of(1, 2, 3, 4, 5), 1, 5),

  WEEKENDS(R.string.family_wifi_schedule_days_weekends,
      ValueSet.of(6, 7), 6, 7),

  /**
   * The empty set and zero start and end days are never formatted as a range, because callers
   * branch on CUSTOM first. An empty input set also maps to CUSTOM.
   */
  CUSTOM(R.string.family_wifi_schedule_days_custom, ValueSet.<Integer>empty(), 0, 0),
  ;

  private int resId;
  private ValueSet<Integer> days;
  private int startDay;
  private int endDay;

  ScheduleDays(int resId, ValueSet<Integer> days, int startDay, int endDay) {
    this.resId = resId;
    this.days = days;
    this.startDay = startDay;
    this.endDay = endDay;
  }

  public final int getResId() {
    return resId;
  }

  public final Set<Integer> getDays() {
    return days;
  }

  public final int getStartDay() {
    return startDay;
  }

  public final int getEndDay() {
    return endDay;
  }

  /**
   * Same order as the declarations, so index 0 is ALL_WEEK and 4 is CUSTOM; get throws
   * ArrayIndexOutOfBoundsException outside 0 to 4.
   */
  private static ScheduleDays[] ALL_DAYS = {
      ALL_WEEK,
      SCHOOL_NIGHTS,
      WEEK_DAYS,
      WEEKENDS,
      CUSTOM
  };

  public static ScheduleDays get(int scheduleDayIndex) {
    return ALL_DAYS[scheduleDayIndex];
  }

  public static ScheduleDays getByDays(Set<Integer> days) {
    for (ScheduleDays scheduleDays : ScheduleDays.values()) {
      if (scheduleDays.getDays().equals(days)) {
        return scheduleDays;
      }
    }
    return ScheduleDays.CUSTOM;
  }
}
