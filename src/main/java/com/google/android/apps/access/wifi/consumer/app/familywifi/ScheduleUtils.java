/*
 * Turns a chosen time range and set of weekdays into ScheduleDuration records, and reads a Group's
 * blocking schedules back as ParsedSchedule objects. The filtering methods and
 * findActiveAndEndsLastSchedule take the list built by getParsedSchedules and keep only enabled
 * schedules that are active now. No state is kept between calls.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.api.services.accesspoints.v2.model.BlockingSchedule;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.ScheduleDuration;
import com.google.api.services.accesspoints.v2.model.TimeOfDay;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalTime;
import unnamed.Utils;

public class ScheduleUtils {

    public static List<ScheduleDuration> assembleScheduleDurations(ScheduleDays scheduleDays,
                                                                   LocalTime startTime, LocalTime endTime,
                                                                   Set<Integer> customizedDays) {
        // Equal start and end times count as finishing before midnight, so the duration stays on
        // one day. A start later than the end, e.g. 22:00 to 07:00, means the block crosses
        // midnight.
        boolean finishBeforeMidnight = startTime.isOnOrBefore(endTime);
        // For CUSTOM the caller's customizedDays set is used as given; any other value supplies
        // its own fixed days.
        Set<Integer> weekdays = scheduleDays != ScheduleDays.CUSTOM
                ? scheduleDays.getDays() : customizedDays;
        List<ScheduleDuration> scheduleDurations = new ArrayList<>();

        for (Integer day : weekdays) {
            // A block that crosses midnight ends on the following day: starting at 22:00 on day d
            // gives end day getNextDay(d), with the same 07:00 end time.
            final int numericEndDay =
                    finishBeforeMidnight
                            ? day
                            : DateUtilities.getNextDay(day);
            ScheduleDuration scheduleDuration = new ScheduleDuration()
                    .setStartTime(dateTimeToTimeOfDay(startTime))
                    .setEndTime(dateTimeToTimeOfDay(endTime))
                    .setStartDay(ApplicationConstants.INTEGER_TO_WEEK_DAY_MAP.get(day))
                    .setEndDay(ApplicationConstants.INTEGER_TO_WEEK_DAY_MAP.get(numericEndDay));
            scheduleDurations.add(scheduleDuration);
        }
        return scheduleDurations;
    }

    private static TimeOfDay dateTimeToTimeOfDay(LocalTime dateTime) {
        // Keeps hours, minutes and seconds; the milliseconds of the LocalTime are dropped.
        return new TimeOfDay()
                .setHours(dateTime.getHours())
                .setMinutes(dateTime.getMinutes())
                .setSeconds(dateTime.chronology.secondOfMinute().get(dateTime.millis));
    }

    /**
     * From a list of parsed schedules, returns the last ending schedule that's currently active.
     */
    public static ParsedSchedule findActiveAndEndsLastSchedule(List<ParsedSchedule> parsedSchedules) {
        ParsedSchedule endLatestActiveSchedule = null;
        // Current local time of day. An end time earlier than this falls after the coming
        // midnight, so it ranks later than any end time still ahead today.
        LocalTime leastActiveEndTime = new LocalTime();
        for (ParsedSchedule schedule : parsedSchedules) {
            LocalTime scheduleEndTime = schedule.getLocalEndTime();
            if (schedule.isEnabled() && schedule.isActive()) {
                if (endLatestActiveSchedule != null) {
                    LocalTime activeEndTime = endLatestActiveSchedule.getLocalEndTime();
                    // The current pick ends after midnight, so only a candidate that also ends
                    // after midnight, and later than the pick, can replace it.
                    if (activeEndTime.isBefore(leastActiveEndTime)) {
                        if (scheduleEndTime.isBefore(leastActiveEndTime)
                                && activeEndTime.isBefore(scheduleEndTime)) {
                            endLatestActiveSchedule = schedule;
                        }
                    } else if (scheduleEndTime.isBefore(leastActiveEndTime)
                            || activeEndTime.isBefore(scheduleEndTime)) {
                        // The current pick ends later today, so a candidate wins if it ends after
                        // midnight or later today. E.g. at 21:00, schedules ending at 23:00 and
                        // then 06:00 leave the 06:00 one chosen. Equal end times keep the earlier
                        // entry.
                        endLatestActiveSchedule = schedule;
                    }
                } else {
                    endLatestActiveSchedule = schedule;
                }

            }
        }
        // Null when no schedule in the list is both enabled and active.
        return endLatestActiveSchedule;
    }

    public static List<ParsedSchedule> getParsedSchedules(Group group) {
        List<ParsedSchedule> parsedSchedules = Utils.newArrayList();
        List<BlockingSchedule> blockingSchedules = GroupHelper.extractBlockingSchedules(group);
        // A group with no blocking schedules yields an empty list rather than null.
        if (blockingSchedules != null) {
            for (BlockingSchedule blockingSchedule : blockingSchedules) {
                // Entries with no schedule durations are skipped, so every ParsedSchedule built
                // has at least one.
                if (blockingSchedule == null
                        || blockingSchedule.getSchedule() == null
                        || blockingSchedule.getSchedule().getScheduleDurations() == null
                        || blockingSchedule.getSchedule().getScheduleDurations().isEmpty()) {
                    continue;
                }
                ParsedSchedule parsedSchedule = new ParsedSchedule(blockingSchedule);
                parsedSchedules.add(parsedSchedule);
            }
        }

        return parsedSchedules;
    }

    public static List<ParsedSchedule> getActiveParsedSchedules(List<ParsedSchedule> parsedSchedules) {
        // Results are copied into a new ArrayList, which the caller owns and may change.
        return new ArrayList<>(Utils.filter(parsedSchedules,
                schedule -> schedule.isEnabled() && schedule.isActive()));
    }

    // Returns the enabled, currently active schedules that apply to the given station set.
    public static List<ParsedSchedule> getActiveParsedSchedulesForStationSet(List<ParsedSchedule> parsedSchedules,
                                                                             String stationSetId) {
        return new ArrayList<>(Utils.filter(parsedSchedules, schedule -> {
            return schedule.getStationSetIds().contains(stationSetId)
                    && schedule.isEnabled()
                    && schedule.isActive();
        }));
    }
}
