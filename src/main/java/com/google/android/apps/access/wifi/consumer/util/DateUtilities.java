package com.google.android.apps.access.wifi.consumer.util;

import android.content.res.Resources;
import android.util.Pair;

import com.google.android.apps.access.wifi.consumer.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Date and time helpers: day offsets from today in the device's time zone, ISO 8601 timestamps as
 * the cloud writes them (UTC), and the date and time texts the screens show.
 *
 * <p>Days of the week are numbered as Joda-Time does: Monday = 1 through Sunday = 7.
 */
public final class DateUtilities {

  /** A priority end time that never ends. */
  public static final long INDEFINITE_PRIORITY_END_TIME = -1L;

  private static final DateTimeFormatter ISO_8601_PRINTER =
      ISODateTimeFormat.dateTime().withZoneUTC();

  private DateUtilities() {}

  public static Calendar getCalendar() {
    return Calendar.getInstance();
  }

  public static Calendar getCalendarFromMillis(long timeMs) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeMs);
    return calendar;
  }

  /** Moves the calendar back to 00:00:00.000 of its day. */
  public static void resetToStartOfDay(Calendar calendar) {
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
  }

  /** The start (00:00) of the day {@code dayOffset} days from today: 0 is today, -1 yesterday. */
  public static long getDayOffsetTime(int dayOffset) {
    Calendar calendar = getCalendar();
    resetToStartOfDay(calendar);
    calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
    return calendar.getTimeInMillis();
  }

  /** Now plus the given number of hours. */
  public static long getTimeWithHourOffset(int hours) {
    return System.currentTimeMillis() + TimeUnit.HOURS.toMillis(hours);
  }

  /** The end of a range of {@code intervals} intervals of {@code intervalMs} from its start. */
  public static long getEndTime(long startTimeMs, long intervalMs, int intervals) {
    return startTimeMs + intervalMs * intervals;
  }

  /** Compares the calendar days of two dates: 0 for the same day, else as the days order. */
  public static int compareDates(Date first, Date second) {
    Calendar a = getCalendarFromMillis(first.getTime());
    Calendar b = getCalendarFromMillis(second.getTime());
    if (a.get(Calendar.YEAR) != b.get(Calendar.YEAR)) {
      return a.get(Calendar.YEAR) < b.get(Calendar.YEAR) ? -1 : 1;
    }
    return Integer.compare(a.get(Calendar.DAY_OF_YEAR), b.get(Calendar.DAY_OF_YEAR));
  }

  /** Whole hours, then the minutes left over: 90 minutes gives (1, 30). */
  public static Pair<Long, Long> convertMillisToHoursAndMinutes(long millis) {
    long hours = TimeUnit.MILLISECONDS.toHours(millis);
    long minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hours));
    return Pair.create(hours, minutes);
  }

  /** A priority lasts until its end time; {@link #INDEFINITE_PRIORITY_END_TIME} never ends. */
  public static boolean isValidPriorityEndTime(long priorityEndTimeMs) {
    return priorityEndTimeMs == INDEFINITE_PRIORITY_END_TIME
        || priorityEndTimeMs > System.currentTimeMillis();
  }

  public static int getNextDay(int dayOfWeek) {
    return dayOfWeek % 7 + 1;
  }

  public static int getPreviousDay(int dayOfWeek) {
    return (dayOfWeek + 5) % 7 + 1;
  }

  /** The start of the next day (today included) that falls on {@code dayOfWeek}, in the zone. */
  public static DateTime getDateTimeOfComingDayOfWeek(int dayOfWeek, DateTimeZone zone) {
    DateTime today = new DateTime(zone).withTimeAtStartOfDay();
    return today.plusDays((dayOfWeek - today.getDayOfWeek() + 7) % 7);
  }

  /** The same moment today, read as a time of day in {@code zone} instead of the device's zone. */
  public static LocalTime switchTimeZone(LocalTime localTime, DateTimeZone zone) {
    return localTime.toDateTimeToday().withZone(zone).toLocalTime();
  }

  public static String formatTimeMillisAsIso8601(long timeMs) {
    return ISO_8601_PRINTER.print(timeMs);
  }

  /** The time of day of a timestamp, in the device's short time format. */
  public static String formatTimeMillis(long timeMs) {
    return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timeMs));
  }

  public static String formatDateInTimeOnlyFormat(DateTime dateTime) {
    return formatTimeMillis(dateTime.getMillis());
  }

  /** "14:05" in 24-hour format, else "2:05 PM". */
  public static String formatDateInTimeOnlyFormat(boolean is24HourFormat, LocalTime time) {
    return timeFormatter(is24HourFormat ? "HH:mm" : "h:mm a").print(time);
  }

  public static String formatDateInTimeOnlyFormat(boolean is24HourFormat, Date date) {
    return formatDateInTimeOnlyFormat(is24HourFormat, LocalTime.fromDateFields(date));
  }

  /** "16" in 24-hour format, else "4 PM". */
  public static String formatDateInHourOnlyFormat(boolean is24HourFormat, LocalTime time) {
    return timeFormatter(is24HourFormat ? "H" : "h a").print(time);
  }

  /** Month and day, e.g. "Mar 5". */
  public static String formatShortDate(DateTime dateTime) {
    return timeFormatter("MMM d").print(dateTime);
  }

  /** The name of the day of the week, e.g. "Tuesday". */
  public static String formatDayofWeekDate(DateTime dateTime) {
    return timeFormatter("EEEE").print(dateTime);
  }

  /** The short date of the day {@code dayOffset} days from today. */
  public static String getDisplayOffsetDate(int dayOffset) {
    return formatShortDate(new DateTime(getDayOffsetTime(dayOffset)));
  }

  /** The days from {@code startOffset} through {@code endOffset} (from today), e.g. "Mar 1 – Mar 7". */
  public static String getDisplayDateRange(Resources resources, int startOffset, int endOffset) {
    return formatRange(resources, R.string.date_range_fmt, "MMM d", startOffset, endOffset);
  }

  /** The same range as {@link #getDisplayDateRange}, with the months spelled out for talkback. */
  public static String getDateRangeTalkback(Resources resources, int startOffset, int endOffset) {
    return formatRange(resources, R.string.date_range_talkback_fmt, "MMMM d", startOffset,
        endOffset);
  }

  private static String formatRange(Resources resources, int formatId, String datePattern,
      int startOffset, int endOffset) {
    DateTimeFormatter formatter = timeFormatter(datePattern);
    String start = formatter.print(getDayOffsetTime(startOffset));
    if (startOffset == endOffset) {
      return start;
    }
    return resources.getString(formatId, start, formatter.print(getDayOffsetTime(endOffset)));
  }

  private static DateTimeFormatter timeFormatter(String pattern) {
    return DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault());
  }
}
