package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.libraries.access.util.TimestampUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.BlockingSchedule;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import unnamed.LightingRequest;
import unnamed.ScheduleDuration;
import unnamed.WeekDay;
import org.joda.time.LocalTime;

/**
 * A wrapper class of Schedule providing convenient accessors and utility methods.
 */
public class ParsedSchedule {
  public final BlockingSchedule schedule;
  public final DateTimeZone scheduleTimeZone;
  public final DateTimeZone localTimeZone;

  /**
   * Stores all days of week intervals. Not containing invalid duration entries from Schedule.
   * Each interval should be in the current week, thus the fake dates are all very close to today's
   * date.
   */
  public final Map<Integer, ScheduleInterval> intervalsMap = new HashMap<>();

  /**
   * scheduleTimeZone must be set before initializeIntervalsMap, because intervals are built in
   * that zone. localTimeZone is the device default at construction and is never refreshed.
   */
  public ParsedSchedule(BlockingSchedule schedule) {
    this.schedule = schedule;
    this.scheduleTimeZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone(schedule
        .getScheduleModification().getTimeZoneId()));
    initializeIntervalsMap();
    localTimeZone = DateTimeZone.forTimeZone(TimeZone.getDefault());
  }

  /**
   * Builds at most one interval per start weekday. Durations with day strings missing from
   * WEEK_DAY_TO_INTEGER_MAP, or that throw IllegalArgumentException, are logged and skipped.
   */
  private void initializeIntervalsMap() {
    Set<WeekDay> weekDaySet = ApplicationConstants.WEEK_DAY_TO_INTEGER_MAP.keySet();
    for (ScheduleDuration duration : schedule.getScheduleModification().getDurations()) {
      if (weekDaySet.contains(duration.getStartDay()) && weekDaySet.contains(duration.getEndDay())) {
        try {
          ScheduleInterval interval = ScheduleInterval.fromScheduleDuration(duration,
              scheduleTimeZone, schedule.getScheduleModification().getTemporaryModification());
          // Keyed by start weekday, so a later duration on the same weekday replaces the earlier
          // one after the error is logged.
          if (intervalsMap.containsKey(interval.getStartDayOfWeek())) {
            AppLogger.error(null, "Multiple intervals generated for one day.");
          }
          intervalsMap.put(interval.getStartDayOfWeek(), interval);
        } catch (IllegalArgumentException e) {
          AppLogger.errorWithThrowable(null, e, "Invalid duration [%s] received.", duration);
        }
      } else {
        AppLogger.warning(null, "Invalid day string received ["
            + duration.getStartDay() + ", " + duration.getEndDay() + "]");
      }
    }
  }

  public String getName() {
    return schedule.getScheduleModification().getName();
  }

  /**
   * A new set on each call. Duplicate entries collapse into one.
   */
  public Set<String> getStationSetIds() {
    return new HashSet<>(schedule.getStationSetIdsList());
  }

  public String getId() {
    return schedule.getId();
  }

  public DateTimeZone getScheduledTimeZone() {
    return scheduleTimeZone;
  }

  /**
   * A copy, so callers cannot alter the map's keys through it.
   */
  public Set<Integer> getScheduledDays() {
    return new HashSet<>(intervalsMap.keySet());
  }

  public LightingRequest getTemporaryModification() {
    return schedule.getScheduleModification().getTemporaryModification();
  }

  public boolean isActive() {
    for (ScheduleInterval interval : intervalsMap.values()) {
      if (interval.isActive()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Instead of storing a boolean variable for Family Pause status, we consider a Schedule is
   * enabled when its Temporary Modification lighting time is set before year 3000.
   */
  public boolean isEnabled() {
    DateTime temporaryModificationLightingTime = TimestampUtils
        .timestampToDateTime(schedule.getScheduleModification().getTemporaryModification().getLighting());
    return temporaryModificationLightingTime.isBefore(new DateTime(32503680000000L /* 3000 */));
  }

  private boolean isScheduled(int dayOfWeek) {
    return intervalsMap.containsKey(dayOfWeek);
  }

  /**
   * The first active interval in HashMap iteration order, or null when none is active.
   */
  private ScheduleInterval getCurrentActiveInterval() {
    for (ScheduleInterval interval : intervalsMap.values()) {
      if (interval.isActive()) {
        return interval;
      }
    }
    return null;
  }

  /**
   * Get next active schedule interval based on the start time for searching. This method searches
   * in a entire week. Returns null when no interval is found.
   */
  private ScheduleInterval getNextInterval() {
    DateTime startTimeForSearching = getStartTimeForSearchingNextInterval();
    // Starting one weekday early with i = -1 keeps dayOfWeek equal to the weekday of
    // startTimeForSearching.plusDays(i). This lets an interval that began yesterday still qualify
    // if its modified start lies after the search start. The loop covers 9 days, from -1 to +7.
    int dayOfWeek = DateUtilities.getPreviousDay(startTimeForSearching.getDayOfWeek());

    // Find the first interval that starts after the start time.
    for (int i = -1; i <= 7; i++) {
      if (isScheduled(dayOfWeek)) {
        // getInstanceOnDate gives null unless the date is a whole number of weeks from the
        // interval's start date.
        ScheduleInterval interval =
            intervalsMap.get(dayOfWeek).getInstanceOnDate(startTimeForSearching.plusDays(i));
        // Skips instances whose modified start is not before their modified end, and those not
        // starting strictly after the search start.
        if (interval != null && !interval.isEliminated()
            && interval.getModifiedStartTime().isAfter(startTimeForSearching)) {
          return interval;
        }
      }

      dayOfWeek = DateUtilities.getNextDay(dayOfWeek);
    }

    // Also reached when intervalsMap is empty.
    AppLogger.error(null, "Should not reach here.");
    return null;
  }

  /**
   * Return schedule modification end time if the family pause just started or today could be
   * skipped and the end time is still after now. Otherwise return current time.
   */
  private DateTime getStartTimeForSearchingNextInterval() {
    LightingRequest tempModification = schedule.getScheduleModification().getTemporaryModification();
    // "Now" is taken in the schedule zone, so its weekday matches the intervalsMap keys.
    DateTime startTimeForSearching = DateTime.now(scheduleTimeZone);

    // If the temporary modification is not active, simply return current time.
    if (!ScheduleInterval.isModificationActiveAtTime(tempModification, startTimeForSearching)) {
      return startTimeForSearching;
    }

    // Find the coming day from now.
    int dayOfWeek = startTimeForSearching.getDayOfWeek();
    // Walks forward from today, at most 7 steps, to the first scheduled weekday.
    for (int i = 0; i < 7 && !isScheduled(dayOfWeek); i++) {
      dayOfWeek = DateUtilities.getNextDay(dayOfWeek);
    }

    // If the modification doesn't eliminate that day and the schedule is enabled, return current
    // time.
    if (!intervalsMap.get(dayOfWeek).isEliminated() && isEnabled()) {
      return startTimeForSearching;
    }
    return TimestampUtils.timestampToDateTime(tempModification.getLighting())
        .withZone(scheduleTimeZone);
  }

  /**
   * Get time when current interval will end.
   */
  public DateTime getActiveScheduleEndTime() {
    ScheduleInterval activeInterval = getCurrentActiveInterval();
    if (activeInterval == null) {
      // The interval is null when neither the main interval nor the temporary modification is
      // active.
      return null;
    }
    return activeInterval.getEndTime();
  }

  /**
   * Get schedule day of week in default/local timezone. Note: This method will only be used when
   * schedule is neither active nor disabled.
   */
  public int getLocalNextEffectiveDay() {
    // Uses the modified start, so a delay can change the weekday reported. Converting to the local
    // zone can also move it across midnight.
    return getNextInterval().getModifiedStartTime().withZone(localTimeZone).getDayOfWeek();
  }

  /**
   * Check if schedule is active on today in default/local timezone. Note: This method will only be
   * used when schedule is neither active nor disabled.
   */
  public boolean isNextIntervalActiveLocalToday() {
    // Calendar dates are compared in the local zone against the local date today.
    DateTime startDateTimeInLocal =
        getNextInterval().getModifiedStartTime().withZone(localTimeZone);
    LocalDate startLocalDate = startDateTimeInLocal.toLocalDate();
    LocalDate today = new LocalDate();
    return startLocalDate.equals(today);
  }

  /**
   * Check if the schedule is active on tomorrow in default/local timezone. Note: This method will
   * only be used when schedule is neither active nor disabled.
   */
  public boolean isNextIntervalActiveLocalTomorrow() {
    ScheduleInterval nextInterval = getNextInterval();

    // In edge case that the interval start date is in the past, schedule is at least one week in
    // future.
    if (nextInterval.getStartTime().isBefore(DateTime.now(scheduleTimeZone))) {
      nextInterval = nextInterval.nextWeek();
    }

    DateTime startDateTimeInLocal =
        nextInterval.getModifiedStartTime().withZone(localTimeZone);
    LocalDate startLocalDate = startDateTimeInLocal.toLocalDate();
    LocalDate today = new LocalDate();
    return startLocalDate.equals(today.plusDays(1));
  }

  /**
   * Gets the duration of the next schedule interval in millis.
   */
  public long getDurationInMillis() {
    return getNextInterval().getDurationInMillis();
  }

  /**
   * Gets the actual duration in millis, considering family pause.
   */
  public long getActualDurationInMillis() {
    // Modified end minus modified start. This is zero or negative when the modification eliminates
    // the interval.
    return getNextInterval().getActualDurationInMillis();
  }

  /**
   * Gets the amount of time already passed in the current active schedule interval in millis.
   * 0 if the schedule is not active.
   */
  public long getPassedDurationInMillis() {
    if (!isActive()) {
      return 0;
    }
    // Remaining time runs from now, in the schedule zone, to the active interval's unmodified end.
    // Passed = active interval duration - remaining. For example, 7,200,000 ms with 1,800,000 ms
    // left gives 5,400,000 ms.
    ScheduleInterval activeInterval = getCurrentActiveInterval();
    Interval remainingInterval = new Interval(new DateTime().withZone(scheduleTimeZone),
        activeInterval.getEndTime());
    return activeInterval.getDurationInMillis() - remainingInterval.toDurationMillis();
  }

  /**
   * Get schedule start time in default/local timezone.
   */
  public LocalTime getLocalStartTime() {
    // Prefers the active interval and falls back to the next one. The start returned is shifted by
    // any modification.
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval.getModifiedStartTime().withZone(localTimeZone).toLocalTime();
  }

  /**
   * Get schedule end time in default/local timezone.
   */
  public LocalTime getLocalEndTime() {
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval.getModifiedEndTime().withZone(localTimeZone).toLocalTime();
  }

  /**
   * Gets schedule's end date time in the default/local timezone.
   */
  public DateTime getLocalEndDateTime() {
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval.getModifiedEndTime().withZone(localTimeZone);
  }

  /**
   * Get schedule start time in default/local timezone.
   */
  public LocalTime getOriginalLocalStartTime() {
    // Same choice of interval, but the start returned is unmodified.
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval.getStartTime().withZone(localTimeZone).toLocalTime();
  }

  /**
   * Get schedule end time in default/local timezone.
   */
  public LocalTime getOriginalLocalEndTime() {
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval.getEndTime().withZone(localTimeZone).toLocalTime();
  }

  public boolean isSkipped() {
    LightingRequest tempModification = schedule.getScheduleModification().getTemporaryModification();

    // A schedule is skipped when a skip tempModification is active and has a length that is the
    // same (or longer) than the full schedule duration.
    return (ScheduleInterval.isModificationActiveAtTime(tempModification,
        DateTime.now(scheduleTimeZone))
        && (TimeUnit.SECONDS.toMillis(tempModification.getBrightness()
        - tempModification.getDuration())) >= getDurationInMillis());
  }

  /**
   * Reports on the next interval, not the currently active one.
   */
  public boolean isDelayed() {
    return getNextInterval().isDelayed();
  }
}
