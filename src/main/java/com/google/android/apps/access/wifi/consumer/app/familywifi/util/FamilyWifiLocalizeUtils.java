package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;

import java.util.Calendar;

/** A utility class for localization. */
public class FamilyWifiLocalizeUtils {
  /** Get localized string of a certain week day. */
  public static String getLocalizedDayOfWeek(int dayOfWeek) {
    // Gets calendar day of week first, because jodaDayOfWeek starts from 1 which is Monday.
    int calendarDayOfWeek = convertJodaDayOfWeekToCalendarDayOfWeek(dayOfWeek);
    // The Joda day is mapped to a Calendar value before indexing: Monday 1 becomes 2, Saturday 6
    // becomes 7, and Sunday 7 becomes 1. Input outside 1 to 7 indexes past the expected range.
    return ApplicationConstants.getLocalizedWeekDays()[calendarDayOfWeek];
  }

  /**
   * Converts a day of week that is represented by Joda's DateTimeConstants to a day of week that is
   * represented by {@link java.util.Calendar}.
   *
   * @param day a day of week that is represented by Joda constants
   * @return a day of week that is represented by {@link java.util.Calendar}
   */
  public static int convertJodaDayOfWeekToCalendarDayOfWeek(int day) {
    // Joda represents Sunday as 7.
    return (day == 7) ? Calendar.SUNDAY : day + 1;
  }

  /**
   * Converts a day of week that is represented by Calendar to a day of week that is represented by
   * Joda. See {@link #convertJodaDayOfWeekToCalendarDayOfWeek(int)}.
   *
   * @param day a day of week that is represented by Calendar
   * @return a day of week that is represented by Joda
   */
  public static int convertCalendarDayOfWeekToJodaDayOfWeek(int day) {
    // This is the inverse mapping: Calendar Monday 2 becomes 1, and Sunday 1 becomes 7.
    return (day == Calendar.SUNDAY) ? 7 : day - 1;
  }
}
