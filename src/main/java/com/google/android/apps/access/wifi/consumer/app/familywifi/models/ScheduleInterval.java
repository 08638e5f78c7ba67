package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.libraries.access.util.TimestampUtils;

import org.joda.time.LocalDateTime;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.DateTimeUtils;
import org.joda.time.Instant;
import org.joda.time.Interval;
import unnamed.LightingRequest;
import unnamed.ScheduleDuration;
import org.joda.time.LocalTime;
import unnamed.TimeOfDayProto;

/**
 * Adapter class of ScheduleDuration to an Interval.
 */
public class ScheduleInterval {
  /**
   * The interval corresponding to the ScheduleDuration without considering temporary modification.
   */
  public final Interval interval;

  /**
   * Temporary modification applied on the interval.
   */
  public final LightingRequest tempModification;

  public ScheduleInterval(DateTime start, DateTime end) {
    this(start, end, null);
  }

  public ScheduleInterval(DateTime start, DateTime end, LightingRequest tempModification) {
    interval = new Interval(start, end);
    this.tempModification = tempModification;
  }

  /**
   * Create an ScheduleInterval instance from ScheduleDuration and the schedule timeZone tz in
   * cloud schedule. The instance will be generated based on a fake date which is the date: a week
   * before the start day of this interval in this week.
   */
  public static ScheduleInterval fromScheduleDuration(ScheduleDuration duration, DateTimeZone tz,
      LightingRequest tempModification) {
    int startDay =
        ApplicationConstants.WEEK_DAY_TO_INTEGER_MAP.get(duration.getStartDay()).intValue();
    int endDay = ApplicationConstants.WEEK_DAY_TO_INTEGER_MAP.get(duration.getEndDay()).intValue();
    TimeOfDayProto startTime = duration.getStartTime();
    TimeOfDayProto endTime = duration.getEndTime();

    DateTime startDate = DateUtilities.getDateTimeOfComingDayOfWeek(startDay, tz);
    DateTime endDate = DateUtilities.getDateTimeOfComingDayOfWeek(endDay, tz);
    // When the start's date lands after the end's date, as for a span wrapping past the week's
    // end, the start moves back 7 days so that it precedes the end.
    if (startDate.isAfter(endDate)) {
      startDate = startDate.minusDays(7);
    }

    return new ScheduleInterval(
        assembleDateTime(tz, startDate, startTime),
        assembleDateTime(tz, endDate, endTime),
        tempModification
    );
  }

  private static DateTime assembleDateTime(DateTimeZone tz,
                                                   DateTime date,
                                                   TimeOfDayProto timeOfDayProto) {
    // Only hour, minute and second come from the proto. Milliseconds are forced to 0.
    LocalTime timeOfDay = new LocalTime(tz)
        .withHourOfDay(timeOfDayProto.getHours())
        .withMinuteOfHour(timeOfDayProto.getMinutes())
        .withSecondOfMinute(timeOfDayProto.getSeconds())
        .withMillisOfSecond(0);
    LocalDateTime localDateTime = date.toLocalDate().toLocalDateTime(timeOfDay);
    // A local time that falls in a zone gap of tz is moved forward past the gap instead of being
    // set through withTime, which refuses times that do not exist.
    if (tz.isLocalDateTimeGap(localDateTime)) {
      long localMillis = localDateTime.toDateTime(DateTimeZone.UTC).getMillis();
      return new DateTime(tz.convertLocalToUTC(localMillis, false), tz);
    } else {
      return date.withTime(
          timeOfDay.getHourOfDay(),
          timeOfDay.getMinuteOfHour(),
          timeOfDay.getSecondOfMinute(),
          timeOfDay.getMillisOfSecond());
    }

  }

  public int getStartDayOfWeek() {
    return interval.getStart().getDayOfWeek();
  }

  /**
   * With a modification, both ends are exclusive and time is compared directly. A null time is
   * turned into "now" only when there is no modification.
   */
  public boolean isActive(DateTime time) {
    if (tempModification == null) {
      if (time == null) {
        return interval.contains(Instant.now());
      } else {
        return interval.contains(time.getMillis());
      }
    } else {
      DateTime startTime = getModifiedStartTime();
      DateTime endTime = getModifiedEndTime();
      return startTime.isBefore(time) && endTime.isAfter(time);
    }
  }

  /**
   * Checks against "now" in the zone of the interval's start.
   */
  public boolean isActive() {
    return isActive(DateTime.now(
        interval.getStart().getChronology().getZone()));
  }

  public long getDurationInMillis() {
    return interval.toDurationMillis();
  }

  public long getActualDurationInMillis() {
    return getModifiedEndTime().getMillis() - getModifiedStartTime().getMillis();
  }

  /**
   * The modification applies only if its lighting timestamp is after this interval's start. The
   * start then moves by getBrightness() seconds.
   */
  public DateTime getModifiedStartTime() {
    DateTime startTime = interval.getStart();
    if (isModificationActiveAtTime(tempModification, startTime)) {
      return startTime.plusSeconds(tempModification.getBrightness());
    } else {
      return startTime;
    }
  }

  public DateTime getModifiedEndTime() {
    DateTime endTime = interval.getEnd();
    // This is also judged at the start, not the end, so start and end are either both shifted or
    // both left as is.
    if (isModificationActiveAtTime(tempModification, interval.getStart())) {
      return endTime.plusSeconds(tempModification.getDuration());
    } else {
      return endTime;
    }
  }

  public DateTime getStartTime() {
    return interval.getStart();
  }

  public DateTime getEndTime() {
    return interval.getEnd();
  }

  public boolean isDelayed() {
    DateTime startTime = getModifiedStartTime();
    DateTime endTime = getModifiedEndTime();

    // Only when modified end time == end time, we consider it is a delay not a skip.
    return endTime.equals(interval.getEnd()) && startTime.isAfter(interval.getStart())
        && startTime.isBefore(endTime);
  }

  public boolean isEliminated() {
    DateTime startTime = getModifiedStartTime();
    DateTime endTime = getModifiedEndTime();

    // Eliminated when the modified start is at or after the modified end.
    return startTime.isAfter(endTime) || startTime.getMillis() == DateTimeUtils.getInstantMillis(endTime);
  }

  public ScheduleInterval nextWeek() {
    return forward(1);
  }

  /**
   * Zero returns this. Any other value, including a negative one, builds a new instance with the
   * same modification.
   */
  public ScheduleInterval forward(int week) {
    if (week == 0) {
      return this;
    }
    return new ScheduleInterval(getStartTime().plusWeeks(week), getEndTime().plusWeeks(week),
        tempModification);
  }

  /**
   * Get the schedule instance of current interval on a certain date. Will return null if no
   * corresponding instance on the date.
   */
  public ScheduleInterval getInstanceOnDate(DateTime dateTime) {
    // Counts days between calendar dates. Only exact multiples of 7 map to a week shift: 14 days
    // gives forward(2), -7 gives forward(-1), and 3 gives null.
    Days daysBetween = Days.daysBetween(interval.getStart().toLocalDate(), dateTime.toLocalDate());
    int days = daysBetween.getDays();
    if (days % 7 == 0) {
      return forward(days / 7);
    }
    return null;
  }

  /**
   * Check whether the modification end time is after the given time.
   */
  public static boolean isModificationActiveAtTime(LightingRequest tempModification,
      DateTime now) {
    // A null modification is never active.
    if (tempModification == null) {
      return false;
    }
    return TimestampUtils.timestampToDateTime(tempModification.getLighting()).isAfter(now);
  }
}
