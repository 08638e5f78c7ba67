package com.google.android.apps.access.wifi.consumer.app.familywifi;

import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.api.services.accesspoints.v2.model.BlockingSchedule;
import com.google.api.services.accesspoints.v2.model.ScheduleDuration;
import com.google.api.services.accesspoints.v2.model.TemporaryScheduleModification;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import unnamed.AppLogger;
import com.google.common.base.Preconditions;

/** Parsed representation of a BlockingSchedule. */
public class ParsedSchedule {
  public final BlockingSchedule schedule;
  /**
   * Keyed by the start day of each interval. There is one interval per day; a later duration
   * starting on the same day replaces an earlier one.
   */
  public final Map<Integer, ScheduleInterval> intervalsMap = new HashMap<>();
  public final DateTimeZone scheduleTimeZone;
  public final DateTimeZone localTimeZone;

  public ParsedSchedule(BlockingSchedule schedule) {
    // Construction requires at least one schedule duration.
    Preconditions.checkArgument(
        schedule != null
            && schedule.getSchedule() != null
            && schedule.getSchedule().getScheduleDurations() != null
            && !schedule.getSchedule().getScheduleDurations().isEmpty());

    this.schedule = schedule;
    this.scheduleTimeZone =
        DateTimeZone.forTimeZone(TimeZone.getTimeZone(schedule.getSchedule().getTimeZoneId()));

    Set<String> allDays = ApplicationConstants.WEEK_DAY_TO_INTEGER_MAP.keySet();

    // Durations with an unknown start or end day are logged and skipped, so the map can end up
    // with fewer entries than durations, or none.
    for (ScheduleDuration scheduleDuration : schedule.getSchedule().getScheduleDurations()) {
      if (allDays.contains(scheduleDuration.getStartDay())
          && allDays.contains(scheduleDuration.getEndDay())) {
        ScheduleInterval scheduleInterval =
            ScheduleInterval.fromScheduleDuration(
                scheduleDuration,
                scheduleTimeZone,
                schedule.getSchedule().getTemporaryModification());
        if (intervalsMap.containsKey(scheduleInterval.getStartDayOfWeek())) {
          AppLogger.warning(null, "Multiple intervals generated for one day.");
        }
        intervalsMap.put(scheduleInterval.getStartDayOfWeek(), scheduleInterval);
      } else {
        String startDay = scheduleDuration.getStartDay();
        String endDay = scheduleDuration.getEndDay();
        AppLogger.error(
            null,
            new StringBuilder(32 + String.valueOf(startDay).length() + String.valueOf(endDay).length()).append("Invalid day string received [").append(startDay).append(", ").append(endDay).append("]").toString()
            );
      }
    }

    // The device time zone is read once, here. Later device zone changes are not picked up by this
    // instance.
    this.localTimeZone = DateTimeZone.forTimeZone(TimeZone.getDefault());
  }

  public String getName() {
    return schedule.getSchedule().getName();
  }

  public Set<String> getStationSetIds() {
    return new HashSet<>(schedule.getStationSetIds());
  }

  public String getId() {
    return this.schedule.getId();
  }

  public DateTimeZone getScheduledTimeZone() {
    return scheduleTimeZone;
  }

  public Set<Integer> getScheduledDays() {
    return new HashSet<>(intervalsMap.keySet());
  }

  public TemporaryScheduleModification getTemporaryModification() {
    return schedule.getSchedule().getTemporaryModification();
  }

  public boolean isActive() {
    boolean isActive = false;
    for (ScheduleInterval interval : intervalsMap.values()) {
      if (interval.isActive()) {
        isActive = true;
        break;
      }
    }
    return isActive;
  }

  public boolean isEnabled() {
    TemporaryScheduleModification temporaryModification = schedule.getSchedule().getTemporaryModification();
    // Without a temporary modification the schedule is on. With one, it counts as on only while
    // the modification ends before the fixed cutoff parsed here.
    return (temporaryModification == null
        ? true
        : DateUtilities.parseDateAsIso8601(temporaryModification.getModificationEndTime())
            .isBefore(DateUtilities.parseDateAsIso8601("3000-01-01T00:00:00Z")));
  }

  private boolean isScheduled(int day) {
    return intervalsMap.containsKey((day));
  }

  private ScheduleInterval getCurrentActiveInterval() {
    for (ScheduleInterval interval : intervalsMap.values()) {
      if (interval.isActive()) {
        return interval;
      }
    }
    return null;
  }

  private ScheduleInterval getNextInterval() {
    DateTime startTime = getStartTimeForSearchingNextInterval();
    int day = DateUtilities.getPreviousDay(startTime.getDayOfWeek());

    // Searching starts from yesterday, so that an instance of yesterday's interval that starts
    // after the search time is found as well.
    for (int i = -1; i <= 7; i++) {
      // The day and the offset i advance together, so the day always matches the weekday of
      // startTime.plusDays(i). Nine steps, from yesterday through seven days ahead, cover every
      // weekday after the search time.
      if (isScheduled(day)) {
        DateTime newStartTime = startTime.plusDays(i);
        ScheduleInterval interval = intervalsMap.get(day).getInstanceOnDate(newStartTime);
        // Eliminated instances are passed over, and so are instances starting at or before the
        // search time.
        if (interval != null && !interval.isEliminated() &&
            interval.getModifiedStartTime().isAfter(startTime)) {
          return interval;
        }
      }
      day = DateUtilities.getNextDay(day);
    }
    // Reached only when no scheduled day gives a qualifying instance. Callers then get null.
    AppLogger.warning(null, "Should not reach here.");
    return null;
  }

  private DateTime getStartTimeForSearchingNextInterval() {
    TemporaryScheduleModification temporaryModification =
        schedule.getSchedule().getTemporaryModification();

    DateTime now = DateTime.now(this.scheduleTimeZone);
    // While a modification is active, the first scheduled day from today onward is checked. If its
    // interval is eliminated, the search starts at the modification end, so a skipped occurrence
    // is not reported as the next one.
    if (ScheduleInterval.isModificationActiveAtTime(temporaryModification, now)) {
      int day = now.getDayOfWeek();
      for (int i = 0; i < 7; i++) {
        if (isScheduled(day)) {
          break;
        }
        day = DateUtilities.getNextDay(day);
      }
      if (!intervalsMap.get(day).isEliminated()) {
        return now;
      } else {
        return DateUtilities.parseDateAsIso8601(temporaryModification.getModificationEndTime())
            .withZone(scheduleTimeZone);
      }
    } else {
      return now;
    }
  }

  public DateTime getActiveScheduleEndTime() {
    ScheduleInterval interval = getCurrentActiveInterval();
    return interval == null ? null : interval.getEndTime();
  }

  public int getLocalNextEffectiveDay() {
    return getNextInterval()
        .getModifiedStartTime()
        .withZone(localTimeZone)
        .getDayOfWeek();
  }

  public boolean isNextIntervalActiveLocalToday() {
    return (getNextInterval()
        .getModifiedStartTime()
        .withZone(localTimeZone)
        .toLocalDate()
        .equals(
            new LocalDate()));
  }

  public boolean isNextIntervalActiveLocalTomorrow() {
    ScheduleInterval interval = getNextInterval();
    // If the next interval's unmodified start has already passed, the following week's instance is
    // used instead.
    if (interval.getStartTime().isBefore(DateTime.now(this.scheduleTimeZone))) {
      interval = interval.nextWeek();
    }

    LocalDate startDate =
        interval
            .getModifiedStartTime()
            .withZone(localTimeZone)
            .toLocalDate();

    LocalDate tomorrowDate =
        new LocalDate().plusDays(1);

    return startDate.equals(tomorrowDate);
  }

  public long getDurationInMillis() {
    return getNextInterval().getDurationInMillis();
  }

  public long getActualDurationInMillis() {
    return getNextInterval().getActualDurationInMillis();
  }

  /**
   * The currently active interval takes precedence over the next one. The "Modified" getters apply
   * the temporary modification; the "Original" ones below use unmodified times.
   */
  public LocalTime getLocalStartTime() {
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval
        .getModifiedStartTime()
        .withZone(localTimeZone)
        .toLocalTime();
  }

  public LocalTime getLocalEndTime() {
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval
        .getModifiedEndTime()
        .withZone(localTimeZone)
        .toLocalTime();
  }

  public DateTime getLocalEndDateTime() {
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval
        .getModifiedEndTime()
        .withZone(localTimeZone);
  }

  public LocalTime getOriginalLocalStartTime() {
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval
        .getStartTime()
        .withZone(localTimeZone)
        .toLocalTime();
  }

  public LocalTime getOriginalLocalEndTime() {
    ScheduleInterval interval = getCurrentActiveInterval();
    if (interval == null) {
      interval = getNextInterval();
    }
    return interval
        .getEndTime()
        .withZone(localTimeZone)
        .toLocalTime();
  }

  public boolean isSkipped() {
    TemporaryScheduleModification temporaryModification =
        schedule.getSchedule().getTemporaryModification();

    // Skipped means an active modification shifts the times by at least the whole duration. For
    // example, a start delta of 3600 s and an end delta of 0 s give 3,600,000 ms, which covers a
    // one-hour interval.
    return temporaryModification != null
        && ScheduleInterval.isModificationActiveAtTime(
            temporaryModification, DateTime.now(scheduleTimeZone))
        && TimeUnit.SECONDS.toMillis(
                temporaryModification.getStartDeltaSeconds().intValue()
                    - temporaryModification.getEndDeltaSeconds().intValue())
            >= getDurationInMillis();
  }

  public boolean isDelayed() {
    return getNextInterval().isDelayed();
  }
}
