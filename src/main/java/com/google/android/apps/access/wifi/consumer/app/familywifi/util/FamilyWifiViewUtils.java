package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Pair;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ScheduleDays;
import com.google.android.apps.access.wifi.consumer.app.views.SmallPauseView;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.BlockingSchedule;
import unnamed.CollectionUtils;
import org.joda.time.DateTime;
import unnamed.StationGroup;
import android.support.v4.util.SimpleArrayMap;
import org.joda.time.LocalTime;
import org.joda.time.DateTimeZone;

/** Generic utility class for getting the reference of views in both Family Wi-fi. */
public class FamilyWifiViewUtils {
  /** Cache of small pause views, keyed by id. */
  public static final SimpleArrayMap<String, SmallPauseView> smallPauseButtonCache =
      new SimpleArrayMap<String, SmallPauseView>();

  /** Return the cache smallPauseButton if existed, otherwise a new one. */
  public static SmallPauseView getOrCreateSmallPauseButton(Context context, String groupId) {
    // The cache is static and keyed by group id. The first caller's context builds the view, and
    // later calls get that same instance whatever context they pass.
    SmallPauseView smallPauseView = smallPauseButtonCache.get(groupId);
    if (smallPauseView == null) {
      smallPauseView = new SmallPauseView(context);
      smallPauseButtonCache.put(groupId, smallPauseView);
    }
    return smallPauseView;
  }

  /** Returns a preview text of the schedule names taken from a list of raw blocking schedules. */
  public static String getSchedulesPreviewText(Context context, List<BlockingSchedule> schedules) {
    List<String> scheduleNames = new ArrayList<>();
    // A null list counts as empty. Schedules whose extracted name is empty are dropped, so every
    // count below covers named schedules only.
    if (schedules != null) {
      for (BlockingSchedule schedule : schedules) {
        String extractedScheduleName = GroupHelper.extractBlockingScheduleName(schedule);
        if (!TextUtils.isEmpty(extractedScheduleName)) {
          scheduleNames.add(extractedScheduleName);
        }
      }
    }
    if (scheduleNames.isEmpty()) {
      return context.getResources().getString(R.string.family_wifi_item_schedules_subtitle_zero);
    }
    int numberOfSchedules = scheduleNames.size();
    if (numberOfSchedules == 1) {
      return context
          .getResources()
          .getString(R.string.family_wifi_item_schedules_subtitle_one_fmt, scheduleNames.get(0));
    }
    if (numberOfSchedules == 2) {
      return context
          .getResources()
          .getString(
              R.string.family_wifi_item_schedules_subtitle_two_fmt,
              scheduleNames.get(0),
              scheduleNames.get(1));
    }
    // For three or more names, only the first two are shown, plus a count of the rest; five names
    // give two names and 3.
    return context
        .getResources()
        .getString(
            R.string.family_wifi_item_schedules_subtitle_more_fmt,
            scheduleNames.get(0),
            scheduleNames.get(1),
            numberOfSchedules - 2);
  }

  /** Returns the detailed schedule duration from the original local start and end times. */
  public static String getScheduleDurationDetailText(
      Context context, ParsedSchedule schedule) {
    boolean is24HourFormat = DateFormat.is24HourFormat(context);
    String startTime =
        DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, schedule.getOriginalLocalStartTime());
    String endTime =
        DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, schedule.getOriginalLocalEndTime());
    return context.getString(R.string.family_wifi_item_schedule_title_fmt, startTime, endTime);
  }

  /**
   * Returns the scheduled time duration length during set up.
   *
   * @param context to load the strings from.
   * @param startTime schedule start time of day.
   * @param endTime schedule end time of day.
   * @return pre-populated schedule duration length text
   */
  public static String getScheduleSetupDurationLengthText(
      Context context, LocalTime startTime, LocalTime endTime) {
    DateTime startDateTime = startTime.toDateTimeToday((DateTimeZone) null);
    DateTime endClock = endTime.toDateTimeToday((DateTimeZone) null);
    /* An end time earlier than the start time is taken to be on the next day, so a schedule
     * can last over night. */
    if (endClock.isBefore(startDateTime)) {
      endClock = endClock.plusDays(1);
    }
    // For example, 22:00 to 06:00 moves the end to the next day, giving 8 h or 28,800,000 ms.
    // Equal start and end times give 0.
    long durationMillis = endClock.getMillis() - startDateTime.getMillis();

    Pair<Long, Long> hoursAndMinutes = DateUtilities.convertMillisToHoursAndMinutes(durationMillis);
    String scheduledDurationText = assembleScheduleDurationText(context, hoursAndMinutes);
    return context.getString(R.string.family_wifi_schedule_scheduled_duration_fmt, scheduledDurationText);
  }

  /** Returns the schedule duration length text. */
  public static String getScheduleDurationLengthText(
      Context context, ParsedSchedule schedule) {
    Pair<Long, Long> hoursAndMinutes =
        DateUtilities.convertMillisToHoursAndMinutes(schedule.getDurationInMillis());
    return assembleScheduleDurationText(context, hoursAndMinutes);
  }

  /** Returns the schedule duration length text from the given hours and minutes. */
  private static String assembleScheduleDurationText(
      Context context, Pair<Long, Long> hoursAndMinutes) {
    // The long values are narrowed to int only to pick the plural form.
    String scheduledDurationHoursText =
        context
            .getResources()
            .getQuantityString(
                R.plurals.family_wifi_item_schedule_duration_hours_fmt,
                hoursAndMinutes.first.intValue(),
                hoursAndMinutes.first);
    String scheduledDurationMinutesText =
        context
            .getResources()
            .getQuantityString(
                R.plurals.family_wifi_schedule_scheduled_duration_minutes_fmt,
                hoursAndMinutes.second.intValue(),
                hoursAndMinutes.second);

    // With zero hours only the minutes text is returned, so a zero duration yields the minutes
    // text for 0. With whole hours only the hours text is returned; 90 minutes gives the combined
    // form.
    if (hoursAndMinutes.first == 0) {
      return scheduledDurationMinutesText;
    } else if (hoursAndMinutes.second == 0) {
      return scheduledDurationHoursText;
    } else {
      return context.getString(
          R.string.family_wifi_schedule_scheduled_duration_combination,
          scheduledDurationHoursText,
          scheduledDurationMinutesText);
    }
  }

  /** Returns the schedule blocking status text. */
  public static String getScheduleBlockingStatusText(
      Context context, ParsedSchedule schedule) {
    boolean is24HourFormat = DateFormat.is24HourFormat(context);
    // The disabled check comes first, so a disabled schedule reports off even if it is active.
    if (!schedule.isEnabled()) {
      return context.getString(R.string.family_wifi_status_off);
    } else if (schedule.isActive()) {
      return context.getString(
          R.string.family_wifi_status_active_fmt,
          DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, schedule.getLocalEndTime()));
    } else {
      String dayString;
      // Today and tomorrow take precedence over a weekday name.
      if (schedule.isNextIntervalActiveLocalToday()) {
        dayString = context.getString(R.string.family_wifi_status_active_today);
      } else if (schedule.isNextIntervalActiveLocalTomorrow()) {
        dayString = context.getString(R.string.family_wifi_status_active_tomorrow);
      } else {
        // The next effective day is passed as a Joda day-of-week value.
        dayString = FamilyWifiLocalizeUtils.getLocalizedDayOfWeek(schedule.getLocalNextEffectiveDay());
      }
      // Hasn't started: shows either the skipped or the on-and-inactive status.
      return context.getString(
          schedule.isSkipped()
              ? R.string.family_wifi_status_skipped_fmt
              : R.string.family_wifi_status_on_and_inactive_fmt,
          dayString,
          DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, schedule.getLocalStartTime()));
    }
  }

  /** Concats a list of station set names as a comma-delimited, human-readable text representation. */
  public static String concatStationSetNames(List<StationGroup> stationSets) {
    List<String> stationSetNames =
        CollectionUtils.transform(stationSets, StationGroup::getGroupName);
    return TextUtils.join(", ", stationSetNames);
  }

  /**
   * Preset day patterns use their own resource string; CUSTOM lists the individual days.
   */
  public static String getScheduleDaysAndTimeDetails(
      Context context, ParsedSchedule schedule) {
    ScheduleDays scheduleDaysSettings = ScheduleDays.getByDays(schedule.getScheduledDays());
    String scheduleDaysString =
        scheduleDaysSettings == ScheduleDays.CUSTOM
            ? getScheduledDaysRepresentation(context, schedule)
            : context.getString(scheduleDaysSettings.getResId());
    String scheduleDurationString = getScheduleDurationDetailText(context, schedule);
    return context.getString(
        R.string.family_wifi_item_schedule_list_subtitle_fmt,
        scheduleDaysString,
        scheduleDurationString);
  }

  /** Returns a string to represent the scheduled days. */
  public static String getScheduledDaysRepresentation(
      Context context, ParsedSchedule schedule) {
    ScheduleDays scheduleDaysSettings = ScheduleDays.getByDays(schedule.getScheduledDays());
    if (scheduleDaysSettings == ScheduleDays.CUSTOM) {
      return getCustomizedScheduledDaysRange(schedule.getScheduledDays());
    } else {
      return getPresetScheduledDaysRange(context, scheduleDaysSettings);
    }
  }

  /** Returns the preset scheduled days representation from its start and end days. */
  public static String getPresetScheduledDaysRange(
      Context context, ScheduleDays scheduleDaysSettings) {
    // Start and end days are Joda day-of-week values, rendered as a range.
    return context
        .getResources()
        .getString(
            R.string.family_wifi_item_schedule_days_subtitle_fmt,
            FamilyWifiLocalizeUtils.getLocalizedDayOfWeek(scheduleDaysSettings.getStartDay()),
            FamilyWifiLocalizeUtils.getLocalizedDayOfWeek(scheduleDaysSettings.getEndDay()));
  }

  /**
   * Parses the set of daysOfWeek into a human-readable string, the returned list is sorted in the
   * ascending day-of-week order.
   */
  public static String getCustomizedScheduledDaysRange(Set<Integer> daysOfWeek) {
    // The set is copied before sorting so the caller's set is not changed. Sorting the Joda values
    // puts Monday, 1, first and Sunday, 7, last.
    List<Integer> days = new ArrayList<>(daysOfWeek);
    Collections.sort(days);
    List<String> daysArray =
        CollectionUtils.transform(days, FamilyWifiLocalizeUtils::getLocalizedDayOfWeek);
    return TextUtils.join(", ", daysArray);
  }

  /** Returns the string for active schedules, listing the quoted schedule names. */
  public static String getActiveSchedulesInfo(Context context, List<ParsedSchedule> activeSchedules) {
    // Each name is wrapped in straight double quotes. An empty list joins to empty text inside the
    // message.
    return context.getString(
        R.string.family_wifi_info_bar_active_schedules,
        TextUtils.join(
            ", ",
            CollectionUtils.transform(
                activeSchedules, parsedSchedule -> String.format("\"%s\"", parsedSchedule.getName()))));
  }
}
