package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.libraries.access.util.TimestampUtils;

import unnamed.CivilDate;
import unnamed.Clock4;
import unnamed.DateTimeZone;
import unnamed.Days;
import unnamed.Instant;
import unnamed.Interval;
import unnamed.LightingRequest;
import unnamed.LocalInstant;
import unnamed.ScheduleDuration;
import unnamed.TimeOfDay;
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

  public ScheduleInterval(Clock4 start, Clock4 end) {
    this(start, end, null);
  }

  public ScheduleInterval(Clock4 start, Clock4 end, LightingRequest tempModification) {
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

    Clock4 startDate = DateUtilities.getDateTimeOfComingDayOfWeek(startDay, tz);
    Clock4 endDate = DateUtilities.getDateTimeOfComingDayOfWeek(endDay, tz);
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

  private static Clock4 assembleDateTime(DateTimeZone tz,
                                                   Clock4 date,
                                                   TimeOfDayProto timeOfDayProto) {
    // Only hour, minute and second come from the proto. Milliseconds are forced to 0.
    TimeOfDay timeOfDay = new TimeOfDay(tz)
        .withHour(timeOfDayProto.getHour())
        .withMinute(timeOfDayProto.getMinute())
        .withSecond(timeOfDayProto.getSecond())
        .withMillis(0);
    CivilDate civilDate = date.toCivilDate();
    if (timeOfDay == null) {
      throw new IllegalArgumentException("The time must not be null");
    }
    if (civilDate.chronology != timeOfDay.chronology) {
      throw new IllegalArgumentException("The chronology of the time does not match");
    }
    // A local time that falls in a zone gap of tz is resolved through tz.adjustForGap on the
    // date's instant instead of through withTime.
    if (tz.isInGap(new LocalInstant(
        civilDate.getLocalMillis() + timeOfDay.getMillis(),
        civilDate.chronology))) {
      return new Clock4(tz.adjustForGap(date.millis), tz);
    } else {
      return date.withTime(
          timeOfDay.getHour(),
          timeOfDay.getMinute(),
          timeOfDay.getSecond(),
          timeOfDay.chronology.millisOfDay().set(timeOfDay.getMillis())
      );
    }

  }

  public int getStartDayOfWeek() {
    return interval.getStart().getDayOfWeek();
  }

  /**
   * With a modification, both ends are exclusive and time is compared directly. A null time is
   * turned into "now" only when there is no modification.
   */
  public boolean isActive(Clock4 time) {
    if (tempModification == null) {
      if (time == null) {
        return interval.contains(Instant.now());
      } else {
        return interval.contains(time.millis());
      }
    } else {
      Clock4 startTime = getModifiedStartTime();
      Clock4 endTime = getModifiedEndTime();
      return startTime.isBefore(time) && endTime.isAfter(time);
    }
  }

  /**
   * Checks against "now" in the zone of the interval's start.
   */
  public boolean isActive() {
    return isActive(Clock4.now(
        interval.getStart().getChronology().getZone()));
  }

  public long getDurationInMillis() {
    return interval.getDurationMillis();
  }

  public long getActualDurationInMillis() {
    return getModifiedEndTime().millis - getModifiedStartTime().millis;
  }

  /**
   * The modification applies only if its lighting timestamp is after this interval's start. The
   * start then moves by getBrightness() seconds.
   */
  public Clock4 getModifiedStartTime() {
    Clock4 startTime = interval.getStart();
    if (isModificationActiveAtTime(tempModification, startTime)) {
      return startTime.plusSeconds(tempModification.getBrightness());
    } else {
      return startTime;
    }
  }

  public Clock4 getModifiedEndTime() {
    Clock4 endTime = interval.getEnd();
    // This is also judged at the start, not the end, so start and end are either both shifted or
    // both left as is.
    if (isModificationActiveAtTime(tempModification, interval.getStart())) {
      return endTime.plusSeconds(tempModification.getDuration());
    } else {
      return endTime;
    }
  }

  public Clock4 getStartTime() {
    return interval.getStart();
  }

  public Clock4 getEndTime() {
    return interval.getEnd();
  }

  public boolean isDelayed() {
    Clock4 startTime = getModifiedStartTime();
    Clock4 endTime = getModifiedEndTime();

    // Only when modified end time == end time, we consider it is a delay not a skip.
    return endTime.equals(interval.getEnd()) && startTime.isAfter(interval.getStart())
        && startTime.isBefore(endTime);
  }

  public boolean isEliminated() {
    Clock4 startTime = getModifiedStartTime();
    Clock4 endTime = getModifiedEndTime();

    // Eliminated when the modified start is at or after the modified end.
    return startTime.isAfter(endTime) || startTime.millis() == Instant.getInstantMillis(endTime);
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
  public ScheduleInterval getInstanceOnDate(Clock4 dateTime) {
    // Counts days between calendar dates. Only exact multiples of 7 map to a week shift: 14 days
    // gives forward(2), -7 gives forward(-1), and 3 gives null.
    Days daysBetween = Days.between(interval.getStart().toCivilDate(), dateTime.toCivilDate());
    int days = daysBetween.days;
    if (days % 7 == 0) {
      return forward(days / 7);
    }
    return null;
  }

  /**
   * Check whether the modification end time is after the given time.
   */
  public static boolean isModificationActiveAtTime(LightingRequest tempModification,
      Clock4 now) {
    // A null modification is never active.
    if (tempModification == null) {
      return false;
    }
    return TimestampUtils.timestampToDateTime(tempModification.getLighting()).isAfter(now);
  }
}
