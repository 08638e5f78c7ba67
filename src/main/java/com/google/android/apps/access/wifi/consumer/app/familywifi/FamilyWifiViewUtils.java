/*
 * Turns family Wi-Fi schedule and station set data into display strings for list rows, detail
 * lines and the status bar, and keeps a static cache of small pause views keyed by station set id.
 * The two duration methods share assembleScheduleDurationText, which joins optional hour and
 * minute pieces. The day methods classify a schedule's day set through ScheduleDays.getByDays and
 * fall back to a sorted day list for sets that match no preset. getScheduleDaysAndTimeDetails
 * combines that day text with getScheduleDurationDetailText. All text comes from string and plural
 * resources, so the Context passed in decides the locale.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.views.SmallPauseView;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.api.services.accesspoints.v2.model.BlockingSchedule;
import com.google.api.services.accesspoints.v2.model.StationSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Instant;
import org.joda.time.LocalTime;
import android.support.v4.util.SimpleArrayMap;
import com.google.common.collect.Lists;

/** Utility class to provide format method to transform data to string. */
public class FamilyWifiViewUtils {
  /**
   * Static, so each cached view lives as long as the class does and is shared by every caller. A
   * view is bound to the Context it was first created with, even when a later call passes a
   * different one.
   */
  public static final SimpleArrayMap<String, SmallPauseView> smallPauseButtonCache =
      new SimpleArrayMap<>();

  /**
   * Retrieves existing pause button with the given stationSetId or creates a new one if it doesn't
   * exist.
   */
  public static SmallPauseView getOrCreateSmallPauseButton(Context context, String stationSetId) {
    SmallPauseView smallPauseButton = smallPauseButtonCache.get(stationSetId);
    // A missing id creates and stores one view, so repeated calls with the same id return that
    // same instance.
    if (smallPauseButton == null) {
      smallPauseButton = new SmallPauseView(context);
      smallPauseButtonCache.put(stationSetId, smallPauseButton);
    }
    return smallPauseButton;
  }

  /**
   * Returns a string describing schedules names, eg. "Family schedule" and "School schedule".
   */
  public static String getSchedulesPreviewText(
      Context context, List<BlockingSchedule> parsedSchedules) {
    // Schedules whose extracted name is empty are skipped, so they are not counted below; a null
    // list is treated like an empty one.
    List<String> schedulesNames = new ArrayList<>();
    if (parsedSchedules != null) {
      for (BlockingSchedule parsedSchedule : parsedSchedules) {
        String name = GroupHelper.extractBlockingScheduleName(parsedSchedule);
        if (!TextUtils.isEmpty(name)) {
          schedulesNames.add(name);
        }
      }
    }

    Resources resources = context.getResources();
    String result;
    if (schedulesNames.isEmpty()) {
      result = resources.getString(R.string.family_wifi_item_schedules_subtitle_zero);
    } else if (schedulesNames.size() == 1) {
      result =
          resources.getString(
              R.string.family_wifi_item_schedules_subtitle_one_fmt, schedulesNames.get(0));
    } else if (schedulesNames.size() == 2) {
      result =
          resources.getString(
              R.string.family_wifi_item_schedules_subtitle_two_fmt,
              schedulesNames.get(0),
              schedulesNames.get(1));
    } else {
      result =
          resources.getString(
              R.string.family_wifi_item_schedules_subtitle_more_fmt,
              schedulesNames.get(0),
              schedulesNames.get(1),
              schedulesNames.size() - 2);
    }

    return result;
  }

  /**
   * Returns a string describing schedule duration, eg. "10:30am - 5:30pm".
   */
  public static String getScheduleDurationDetailText(Context context, ParsedSchedule schedule) {
    // Uses the original local start and end times rather than the
    // getLocalStartTime/getLocalEndTime values used for the status text.
    String startTime = DateUtilities.formatDateInTimeOnlyFormat(schedule.getOriginalLocalStartTime());
    String endTime = DateUtilities.formatDateInTimeOnlyFormat(schedule.getOriginalLocalEndTime());
    return context.getString(R.string.family_wifi_item_schedule_title_fmt, startTime, endTime);
  }

  /** Returns duration length of given start time and end time. */
  public static String getScheduleSetupDurationLengthText(
      Context context, LocalTime startTime, LocalTime endTime) {
    Instant start = startTime.toDateTimeToday().toInstant();
    DateTime end = endTime.toDateTimeToday();
    // When the end time falls before the start, it is moved to the next day. For example, 22:00 to
    // 06:00 gives 8 hours, not minus 16. Equal times give zero, which still renders an hours text.
    end = end.isBefore(start) ? end.plusDays(1) : end;
    Pair<Long, Long> hoursAndMinutes =
        DateUtilities.convertMillisToHoursAndMinutes(end.getMillis() - start.getMillis());
    // The hours text is always included here, even for 0 hours, while minutes are dropped when
    // they are zero.
    return assembleScheduleDurationText(context, context.getResources()
        .getQuantityString(R.plurals.family_wifi_schedule_scheduled_duration_hours,
        hoursAndMinutes.first.intValue(), hoursAndMinutes.first),
        hoursAndMinutes.second == 0L
        ? null : context.getResources().getQuantityString(
        R.plurals.family_wifi_schedule_scheduled_duration_minutes,
        hoursAndMinutes.second.intValue(), hoursAndMinutes.second));
  }

  /**
   * Returns a string describing schedule duration length, eg. "12h30m" or "3h" or "20m".
   */
  public static String getScheduleDurationLengthText(Context context, ParsedSchedule schedule) {
    Pair<Long, Long> hoursAndMinutes =
        DateUtilities.convertMillisToHoursAndMinutes(schedule.getDurationInMillis());
    // Unlike the setup variant, zero hours are dropped. A zero duration therefore passes two nulls
    // and returns null.
    return assembleScheduleDurationText(
        context,
        hoursAndMinutes.first == 0L
            ? null
            : context.getResources()
                .getQuantityString(
                    R.plurals.family_wifi_item_schedule_subtitle_hours_fmt,
                    hoursAndMinutes.first.intValue(),
                    hoursAndMinutes.first),
        hoursAndMinutes.second == 0L
            ? null
            : context.getResources()
                .getQuantityString(
                    R.plurals.family_wifi_schedule_scheduled_duration_minutes,
                    hoursAndMinutes.second.intValue(),
                    hoursAndMinutes.second));
  }

  /**
   * Either piece may be null. Both pieces present use the combination format, one piece is
   * returned as is, and neither returns minutes, which may be null.
   */
  private static String assembleScheduleDurationText(
      Context context, String hours, String minutes) {
    // Without hours, the minutes text is used on its own.
    String durationText = minutes;
    if (!TextUtils.isEmpty(hours)) {
      durationText = TextUtils.isEmpty(minutes)
          ? hours
          : context.getString(R.string.family_wifi_schedule_scheduled_duration_combination,
              hours, minutes);
    }
    return durationText;
  }

  /**
   * Returns a string describing schedule current blocking status.
   */
  public static String getScheduleBlockingStatusText(
      Context context, ParsedSchedule schedule) {
    String statusText;

    // The order of checks matters: a disabled schedule shows off even if it would be active, and
    // an active one shows its end time instead of the next start.
    if (!schedule.isEnabled()) {
      statusText = context.getString(R.string.family_wifi_status_off);
    } else if (schedule.isActive()) {
      String endTime = DateUtilities.formatDateInTimeOnlyFormat(schedule.getLocalEndTime());
      statusText = context.getString(R.string.family_wifi_status_active_fmt, endTime);
    } else {
      String startTime = DateUtilities.formatDateInTimeOnlyFormat(schedule.getLocalStartTime());
      String localDay;
      // The day label is today or tomorrow when they apply, otherwise the localized weekday of the
      // next effective day.
      if (schedule.isNextIntervalActiveLocalToday()) {
        localDay = context.getString(R.string.family_wifi_status_active_today);
      } else if (schedule.isNextIntervalActiveLocalTomorrow()) {
        localDay = context.getString(R.string.family_wifi_status_active_tomorrow);
      } else {
        localDay =
            FamilyWifiLocalizeUtils.getLocalizedDayOfWeek(schedule.getLocalNextEffectiveDay());
      }
      // The same day and start time fill either the skipped or the upcoming format, depending on
      // whether the next interval is skipped.
      statusText = context.getString(
          schedule.isSkipped()
              ? R.string.family_wifi_status_skipped_fmt
              : R.string.family_wifi_status_on_and_inactive_fmt,
          localDay,
          startTime);
    }
    return statusText;
  }

  /**
   * Joins the set names with a comma and space in list order; an empty list gives an empty string.
   */
  public static String concatStationSetNames(List<StationSet> stationSets) {
    return TextUtils.join(
        ", ", Lists.transform(stationSets, (StationSet::getName)));
  }

  /**
   * Returns a string describing the scheduled days and the time of a given schedule.
   */
  public static String getScheduleDaysAndTimeDetails(
      Context context, ParsedSchedule schedule) {
    ScheduleDays scheduleDayType = ScheduleDays.getByDays(schedule.getScheduledDays());
    // A preset shows its short label resource, while a custom set lists its days.
    String daysScheduledText =
        scheduleDayType == ScheduleDays.CUSTOM
            ? getScheduledDaysRepresentation(context, schedule)
            : context.getString(scheduleDayType.getResId());
    return context.getString(
        R.string.family_wifi_item_schedule_list_subtitle_fmt,
        daysScheduledText,
        getScheduleDurationDetailText(context, schedule));
  }

  /**
   * Returns a string describing schedule days represented in a given schedule.
   */
  public static String getScheduledDaysRepresentation(
      Context context, ParsedSchedule schedule) {
    ScheduleDays days = ScheduleDays.getByDays(schedule.getScheduledDays());
    // Unlike getScheduleDaysAndTimeDetails, presets here print as a start-to-end day range instead
    // of their label.
    return days == ScheduleDays.CUSTOM
        ? getCustomizedScheduledDaysRange(schedule.getScheduledDays())
        : getPresetScheduledDaysRange(context, days);
  }

  /**
   * Returns a string describing the range of a preset from its localized start day to its
   * localized end day.
   */
  public static String getPresetScheduledDaysRange(Context context, ScheduleDays days) {
    return context.getResources().getString(
        R.string.family_wifi_item_schedule_days_subtitle_fmt,
        FamilyWifiLocalizeUtils.getLocalizedDayOfWeek(days.getStartDay()),
        FamilyWifiLocalizeUtils.getLocalizedDayOfWeek(days.getEndDay()));
  }

  /**
   * Returns a string describing localized weekdays represented in a given set, eg. "Mon,
   * Tue, Sat, Sun" or "Mon, Tue".
   */
  public static String getCustomizedScheduledDaysRange(Set<Integer> scheduledDays) {
    // The set is copied and sorted because set iteration order is not defined here. For example,
    // {7, 1, 3} becomes [1, 3, 7] and prints the localized names of days 1, 3 and 7 in that order.
    List<Integer> scheduledDaysList = new ArrayList<>(scheduledDays);
    Collections.sort(scheduledDaysList);
    return TextUtils.join(
        ", ",
        Lists.transform(scheduledDaysList, (FamilyWifiLocalizeUtils::getLocalizedDayOfWeek)));
  }

  /**
   * Returns status bar's text which describes names of schedules currently active.
   */
  public static String getActiveSchedulesInfo(Context context, List<ParsedSchedule> schedules) {
    // Names keep the order of the given list, and an empty list leaves the joined part empty.
    return context.getString(
        R.string.family_wifi_info_bar_active_schedules,
        TextUtils.join(
            ", ",
            Lists.transform(
                schedules,
                // Each schedule name is put in single quotes
                (schedule) ->
                    String.format(
                        "'%s'",
                        schedule.getName()))));
  }
}
