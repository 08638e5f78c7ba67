package com.google.android.apps.access.wifi.consumer.app.familywifi;

import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;

/**
 * Static utilities for use in the all the family wifi activities.
 */
public class FamilyWifiLocalizeUtils {

  // Usage of Calendar.weekDays always requires integer conversion.
  public static String getLocalizedShortDayOfWeek(String dayOfWeek) {
    // dayOfWeek must be a key of WEEK_DAY_TO_INTEGER_MAP that maps to a Joda day number.
    int dayOfWeekInteger =
        convertJodaDayOfWeekToCalendarDayOfWeek(
            ApplicationConstants.WEEK_DAY_TO_INTEGER_MAP.get(dayOfWeek));
    return ApplicationConstants.getLocalizedShortWeekDays()[dayOfWeekInteger];
  }

  // Usage of Calendar.weekDays always requires integer conversion.
  public static String getLocalizedShortDayOfWeek(int dayOfWeekInteger) {
    dayOfWeekInteger = convertJodaDayOfWeekToCalendarDayOfWeek(dayOfWeekInteger);
    return ApplicationConstants.getLocalizedShortWeekDays()[dayOfWeekInteger];
  }

  // Usage of Calendar.weekDays always requires integer conversion.
  public static String getLocalizedDayOfWeek(int dayOfWeekInteger) {
    dayOfWeekInteger = convertJodaDayOfWeekToCalendarDayOfWeek(dayOfWeekInteger);
    return ApplicationConstants.getLocalizedWeekDays()[dayOfWeekInteger];
  }

  /**
   * Joda numbers Monday 1 to Sunday 7, while Calendar numbers Sunday 1 to Saturday 7. Joda 7
   * (Sunday) gives 1, and Joda 1 (Monday) gives 2. The input is not range-checked.
   */
  public static int convertJodaDayOfWeekToCalendarDayOfWeek(int dayOfWeekInteger) {
    if (dayOfWeekInteger == 7) {
      return 1;
    } else {
      return dayOfWeekInteger + 1;
    }
  }

  /**
   * This is the inverse: Calendar 1 (Sunday) gives 7, and Calendar 2 (Monday) gives 1.
   */
  public static int convertCalendarDayOfWeekToJodaDayOfWeek(int dayOfWeekInteger) {
    if (dayOfWeekInteger == 1) {
      return 7;
    } else {
      return dayOfWeekInteger - 1;
    }
  }
}
