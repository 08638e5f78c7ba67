package com.google.android.apps.access.wifi.consumer.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/** Date and time arithmetic and formatting for usage ranges, in the phone's time zone. */
public final class DateUtilities {
  public static final String ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  private DateUtilities() {}

  /** The day of the week after {@code dayOfWeek}, days numbered 1 (Monday) to 7 (Sunday). */
  public static int getNextDay(int dayOfWeek) {
    return dayOfWeek % 7 + 1;
  }

  /** The day of the week before {@code dayOfWeek}, days numbered 1 (Monday) to 7 (Sunday). */
  public static int getPreviousDay(int dayOfWeek) {
    return (dayOfWeek + 5) % 7 + 1;
  }

  /**
   * The start of the next day, today included, that falls on {@code dayOfWeek} (1 Monday to 7
   * Sunday) in {@code zone}.
   */
  public static DateTime getDateTimeOfComingDayOfWeek(int dayOfWeek, DateTimeZone zone) {
    DateTime day = DateTime.now(zone).withTimeAtStartOfDay();
    while (day.getDayOfWeek() != dayOfWeek) {
      day = day.plusDays(1);
    }
    return day;
  }

  /** The end of {@code intervalCount} intervals of {@code intervalMs} starting at {@code startMs}. */
  public static long getEndTime(long startMs, long intervalMs, int intervalCount) {
    return startMs + intervalMs * intervalCount;
  }

  /** The start (midnight) of the day {@code dayOffset} days from today; -1 is yesterday. */
  public static long getDayOffsetTime(int dayOffset) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
    return calendar.getTimeInMillis();
  }

  /** The date in the locale's short form without the year, e.g. "May 1". */
  public static String formatShortDate(DateTime dateTime) {
    return android.text.format.DateFormat.format(
        android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd"),
        dateTime.getMillis()).toString();
  }

  /** The day of the week and the date, e.g. "Wednesday, May 1". */
  public static String formatDayofWeekDate(DateTime dateTime) {
    return android.text.format.DateFormat.format(
        android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEEMMMd"),
        dateTime.getMillis()).toString();
  }

  /** The instant as UTC ISO 8601 text, e.g. 2024-05-01T08:30:00.000Z. */
  public static String formatTimeMillisAsIso8601(long timeMs) {
    SimpleDateFormat format = new SimpleDateFormat(ISO_8601_FORMAT, Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(timeMs));
  }
}
