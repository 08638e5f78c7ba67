package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ScheduleDays;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import unnamed.TimeOfDayProto;
import unnamed.BlockingSchedule;
import unnamed.Group;
import unnamed.ScheduleDuration;
import unnamed.StationName;
import org.joda.time.LocalTime;
import android.support.v4.util.ArraySet;

/**
 * Helper class with methods to deal with on-device schedules.
 */
public class ScheduleUtils {

  /**
   * Returns a list of ScheduleDuration from the given parameters.
   */
  public static List<ScheduleDuration> assembleScheduleDurations(ScheduleDays days,
      LocalTime startTime, LocalTime endTime, Set<Integer> customSchedule) {
    // isSameDay decides whether each duration ends on its start day or on the day getNextDay
    // returns for it.
    boolean isSameDay = startTime.isBefore(endTime);

    // customSchedule is read only for CUSTOM; for any other value it is ignored and may be null.
    Set<Integer> dayNumbers = (days != ScheduleDays.CUSTOM) ? days.getDays() : customSchedule;

    List<ScheduleDuration> scheduleDurations = new ArrayList<>();
    // One duration per selected day, all with the same start and end times. When isSameDay is
    // false, day d yields a duration from d to getNextDay(d), so two days give two durations that
    // each cross into the next day. An empty day set gives an empty list.
    for (int day : dayNumbers) {
      int to = isSameDay ? day : DateUtilities.getNextDay(day);
      scheduleDurations.add(ScheduleDuration.newBuilder()
          .setStartTime(dateTimeToTimeOfDay(startTime))
          .setEndTime(dateTimeToTimeOfDay(endTime))
          .setStartDay(ApplicationConstants.INTEGER_TO_WEEK_DAY_MAP.get(day))
          .setEndDay(ApplicationConstants.INTEGER_TO_WEEK_DAY_MAP.get(to))
          .build());
    }
    return scheduleDurations;
  }

  private static TimeOfDayProto dateTimeToTimeOfDay(LocalTime dateTime) {
    return TimeOfDayProto.newBuilder()
        .setHours(dateTime.getHourOfDay())
        .setMinutes(dateTime.getMinuteOfHour())
        .setSeconds(dateTime.getSecondOfMinute())
        .build();
  }

  /**
   * Returns the enabled and active schedule in the given list that ends last, or {@code null} if
   * there is none.
   */
  public static ParsedSchedule findActiveAndEndsLastSchedule(List<ParsedSchedule> schedules) {
    // Stays null when the list is empty or no schedule is both enabled and active.
    ParsedSchedule lastEndingActiveSchedule = null;
    // Read once so that every comparison in the loop uses the same instant.
    LocalTime now = new LocalTime();
    for (ParsedSchedule schedule : schedules) {
      LocalTime endTime = schedule.getLocalEndTime();
      if (schedule.isEnabled() && schedule.isActive()) {
        // The first qualifying schedule becomes the baseline that later ones must beat.
        if (lastEndingActiveSchedule == null) {
          lastEndingActiveSchedule = schedule;
        } else {
          LocalTime lastSchedEndTime = lastEndingActiveSchedule.getLocalEndTime();
          // End times are compared relative to the current time, so that an end time on the
          // following day can win over one on the current day
          if (lastSchedEndTime.isAfter(now)) {
            if (endTime.isAfter(lastSchedEndTime) || endTime.isBefore(now)) {
              lastEndingActiveSchedule = schedule;
            }
          } else if (lastSchedEndTime.isBefore(now) && endTime.isBefore(now) && endTime.isAfter(lastSchedEndTime)) {
            lastEndingActiveSchedule = schedule;
          }
        }
      }
    }
    return lastEndingActiveSchedule;
  }

  /**
   * Returns list of ParsedSchedules from a group.
   */
  public static List<ParsedSchedule> getParsedSchedules(Group group) {
    // Always returns a list, empty when the group has no schedules or none of them is valid.
    List<ParsedSchedule> parsedSchedules = Lists.newArrayList();
    List<BlockingSchedule> schedules = GroupHelper.extractBlockingSchedules(group);
    if (schedules != null) {
      for (BlockingSchedule schedule : schedules) {
        // Invalid entries are dropped here, so every ParsedSchedule is built from a schedule with
        // durations and target station sets.
        if (isValidBlockingSchedule(schedule)) {
          parsedSchedules.add(new ParsedSchedule(schedule));
        }
      }
    }
    return parsedSchedules;
  }

  /**
   * Return list of active and enabled ParsedSchedules.
   */
  public static List<ParsedSchedule> getActiveParsedSchedules(List<ParsedSchedule> parsedSchedules) {
    // Copied into a new ArrayList so callers get a list they can modify.
    return new ArrayList<>(Collections2.filter(parsedSchedules, schedule -> schedule.isEnabled()
        && schedule.isActive()));
  }

  /**
   * Return list of active and enabled ParsedSchedules on the given station set.
   */
  public static List<ParsedSchedule> getActiveParsedSchedulesForStationSet(List<ParsedSchedule>
      parsedSchedules, String stationSetId) {
    return new ArrayList<>(Collections2.filter(parsedSchedules, schedule ->
        (schedule.getStationSetIds().contains(stationSetId))
        && schedule.isEnabled() && schedule.isActive()));
  }

  /**
   * False for null, for a schedule with no durations, or for one that names no station set IDs.
   */
  public static boolean isValidBlockingSchedule(BlockingSchedule schedule) {
    return schedule != null
        && !(schedule.getScheduleModification().getDurationsList().isEmpty()
        || schedule.getStationSetIdsList().isEmpty());
  }

  /**
   * Returns a set of strings containing the stations blocked due to a blocking schedule.
   */
  public static Set<String> getScheduleBlockedStations(Group group) {
    List<ParsedSchedule> parsedSchedules = getParsedSchedules(group);
    List<ParsedSchedule> activeParsedSchedules = getActiveParsedSchedules(parsedSchedules);

    // A set, so a station in several blocked station sets or schedules is listed only once.
    Set<String> scheduleBlockedStations = new ArraySet<>();
    for (ParsedSchedule schedule : activeParsedSchedules) {
      for (String stationSetId : schedule.getStationSetIds()) {
        scheduleBlockedStations.addAll(Lists.transform(
            GroupHelper.getStationSet(group, stationSetId).getStationsList(), StationName::getId));
      }
    }
    return scheduleBlockedStations;
  }
}
