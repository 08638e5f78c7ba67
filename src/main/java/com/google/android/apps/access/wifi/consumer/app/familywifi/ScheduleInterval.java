package com.google.android.apps.access.wifi.consumer.app.familywifi;

import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.api.services.accesspoints.v2.model.ScheduleDuration;
import com.google.api.services.accesspoints.v2.model.TemporaryScheduleModification;
import com.google.api.services.accesspoints.v2.model.TimeOfDay;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.IllegalInstantException;
import org.joda.time.Interval;
import unnamed.AppLogger;
import org.joda.time.ReadableInterval;
import unnamed.Utils;

/**
 * ScheduleInterval represents a single set of blocking time.
 */
public class ScheduleInterval {

    /**
     * Holds the unmodified start and end; the temporary modification is applied only when the
     * modified times are read.
     */
    public final Interval interval;
    public final TemporaryScheduleModification tempModification;

    /**
     * The constructor for class ScheduleInterval.
     *
     * @param start            {@link DateTime} representing the start time of the schedule_interval.
     * @param end              {@link DateTime} representing the end time of the schedule_interval.
     * @param tempModification {@link TemporaryScheduleModification} represents a temporary modification to the
     *                         schedule interval, if there is one.
     */
    public ScheduleInterval(DateTime start, DateTime end, TemporaryScheduleModification tempModification) {
        this.interval = new Interval(start, end);
        this.tempModification = tempModification;
    }

    public ScheduleInterval(DateTime start, DateTime end) {
        this(start, end, null);
    }

    /**
     * Builds the next close ScheduleInterval given a {@link ScheduleDuration} and a timezone.
     */
    public static ScheduleInterval fromScheduleDuration(ScheduleDuration scheduleDuration, DateTimeZone zone,
                                                        TemporaryScheduleModification tempModifier) {
        // The map lookup is unboxed to int, so a day missing from the map throws
        // NullPointerException.
        int startDay = ApplicationConstants.WEEK_DAY_TO_INTEGER_MAP.get(scheduleDuration.getStartDay());
        int endDay = ApplicationConstants.WEEK_DAY_TO_INTEGER_MAP.get(scheduleDuration.getEndDay());
        TimeOfDay startTime = scheduleDuration.getStartTime();
        TimeOfDay endTime = scheduleDuration.getEndTime();

        DateTime startDate = DateUtilities.getDateTimeOfComingDayOfWeek(startDay, zone);
        DateTime endDate = DateUtilities.getDateTimeOfComingDayOfWeek(endDay, zone);

        // The start must not come after the end, so move it back one week.
        if (startDate.isAfter(endDate)) {
            startDate = startDate.minusDays(7);
        }

        int hourOfStartDateTime = startTime.getHours();
        int hourOfEndDateTime = endTime.getHours();

        // Check if start time falls into the gap period due to time change.
        if (isScheduledTimeInGap(startDate, startTime)) {
            // Advances the startTime by one hour to get over the gap.
            hourOfStartDateTime++;
            // The end keeps its scheduled hour, e.g. a 02:30–06:00 block whose start falls in a
            // skipped hour becomes 03:30–06:00.
        }
        if (isScheduledTimeInGap(endDate, endTime)) {
            // Advances the endTime by one hour to get over the gap. The interval is shorter than expected because of
            // this.
            hourOfEndDateTime++;
        }

        return new ScheduleInterval(
                startDate
                        .withHourOfDay(hourOfStartDateTime)
                        .withMinuteOfHour(startTime.getMinutes())
                        .withSecondOfMinute(startTime.getSeconds())
                        .withMillisOfSecond(0),
                endDate
                        .withHourOfDay(hourOfEndDateTime)
                        .withMinuteOfHour(endTime.getMinutes())
                        .withSecondOfMinute(endTime.getSeconds())
                        .withMillisOfSecond(0),
                tempModifier);
    }

    /**
     * Builds the wall-clock time on the given date only to see whether it throws; the built value
     * is discarded. Returns true only when the time does not exist on that date in its zone.
     */
    private static boolean isScheduledTimeInGap(DateTime date, TimeOfDay timeOfDay) {
        boolean isInGap = false;
        try {
            date.withHourOfDay(timeOfDay.getHours())
                    .withMinuteOfHour(timeOfDay.getMinutes())
                    .withSecondOfMinute(timeOfDay.getSeconds())
                    .withMillisOfSecond(0);
        } catch (IllegalInstantException e) {
            AppLogger.log(null /* tag */, "Invalid time due to daylight savings transition.", e);
            isInGap = true;
        }
        return isInGap;
    }

    /**
     * Gets the day of the week the schedule's start time lands in.
     */
    public int getStartDayOfWeek() {
        return interval.getStart().getDayOfWeek();
    }

    /**
     * Checks if the schedule interval is active given a moment.
     *
     * @param moment {@link DateTime} instance used to determine if the schedule interval is active at that moment. If
     *               null, then use current time.
     * @return a boolean whether the interval is active.
     */
    public boolean isActive(DateTime moment) {
        final boolean isActive;
        if (tempModification == null) {
            ReadableInterval readableInterval = this.interval;
            isActive =
                    moment == null
                            ? readableInterval.contains(DateTimeUtils.currentTimeMillis())
                            : readableInterval.contains(moment.getMillis());
        } else {
            DateTime modifiedStart = getModifiedStartTime();
            DateTime modifiedEnd = getModifiedEndTime();
            // With a modification both bounds are exclusive, so a moment equal to the modified
            // start or end is not active.
            isActive = modifiedStart.isBefore(moment)
                    && modifiedEnd.isAfter(moment);
        }
        return isActive;
    }

    /**
     * Checks if the schedule interval is active at current moment.
     *
     * @return a boolean whether the interval is active.
     */
    public boolean isActive() {
        // The current time is taken in the zone of the interval's start, so the comparison uses
        // the schedule's own zone.
        return isActive(DateTime.now(interval.getStart().getChronology().getZone()));
    }

    /**
     * Returns the duration in millis of the schedule_interval.
     */
    public long getDurationInMillis() {
        // Length of the unmodified interval only; getActualDurationInMillis applies the
        // modification.
        return Utils.add(interval.getEndMillis(), -interval.getStartMillis());
    }

    /**
     * Returns the actual duration in millis of the schedule_interval.
     */
    public long getActualDurationInMillis() {
        // Zero or negative when the modification moves the start to or past the end (see
        // isEliminated).
        return getModifiedEndTime().getMillis() - getModifiedStartTime().getMillis();
    }

    /**
     * Returns the modified start time of the schedule interval. If the temporary modifier is non-existent or expired,
     * then return original start time.
     */
    public DateTime getModifiedStartTime() {
        DateTime originalStartTime = interval.getStart();
        return isModificationActiveAtTime(tempModification, originalStartTime)
                ? originalStartTime.plusSeconds(tempModification.getStartDeltaSeconds())
                : originalStartTime;
    }

    /**
     * Returns the modified end time of the schedule interval. If the temporary modifier is non-existent or expired,
     * then return original end time.
     */
    public DateTime getModifiedEndTime() {
        DateTime originalEndTime = interval.getEnd();
        // Expiry is judged against the original start, not the end. Start and end are therefore
        // both shifted or both left unchanged.
        return isModificationActiveAtTime(tempModification, interval.getStart())
                ? originalEndTime.plusSeconds(tempModification.getEndDeltaSeconds())
                : originalEndTime;
    }

    public DateTime getStartTime() {
        return interval.getStart();
    }

    public DateTime getEndTime() {
        return interval.getEnd();
    }

    /**
     * True when only the start was pushed later and it still falls before the end, e.g.
     * 21:00–07:00 with a start delta of 3600 seconds gives 22:00–07:00.
     */
    public boolean isDelayed() {
        DateTime modifiedStartTime = getModifiedStartTime();
        DateTime modifiedEndTime = getModifiedEndTime();
        return modifiedEndTime.equals(interval.getEnd())
                && modifiedStartTime.isAfter(interval.getStart())
                && modifiedStartTime.isBefore(modifiedEndTime);
    }

    /**
     * Eliminated when the modified start is at or after the modified end, leaving no blocking
     * time.
     */
    public boolean isEliminated() {
        DateTime modifiedStartTime = getModifiedStartTime();
        DateTime modifiedEndTime = getModifiedEndTime();
        return (modifiedStartTime.isAfter(modifiedEndTime))
                || modifiedStartTime.getMillis() == DateTimeUtils.getInstantMillis(modifiedEndTime);
    }

    /**
     * Gets next week's ScheduleInterval.
     */
    public ScheduleInterval nextWeek() {
        return forward(1);
    }

    /**
     * Gets the ScheduleInterval whose start time and end time are shifted by a number of weeks.
     *
     * @param weeks number of weeks to forward
     *              <p>When it's negative, it represents paging backwards.
     */
    public ScheduleInterval forward(int weeks) {
        if (weeks == 0) {
            // Zero weeks returns this instance rather than a copy.
            return this;
        }
        return new ScheduleInterval(
                getStartTime().plusWeeks(weeks),
                getEndTime().plusWeeks(weeks),
                tempModification);
    }

    /**
     * Gets the ScheduleInterval shifted by whole weeks to start on the given date, or null if the date is not a whole
     * number of weeks away from the start.
     */
    public ScheduleInterval getInstanceOnDate(DateTime date) {
        int daysBetween =
                Days.daysBetween(
                        interval.getStart().toLocalDate(),
                        date.toLocalDate()).getDays();
        // Days are counted between local dates, so time of day is ignored. Java's % keeps the
        // sign, so earlier dates also match, e.g. -14 days gives forward(-2).
        if (daysBetween % 7 == 0) {
            return forward(daysBetween / 7);
        }
        return null;
    }

    /**
     * Returns whether the temporary modification is still active.
     *
     * @param modifier       {@link TemporaryScheduleModification}
     * @param intervalOfTime {@link DateTime} time to check for.
     */
    public static boolean isModificationActiveAtTime(TemporaryScheduleModification modifier,
                                                     DateTime intervalOfTime) {
        if (modifier == null) {
            return false;
        }

        DateTime modificationEndTime = DateUtilities.parseDateAsIso8601(modifier.getModificationEndTime());

        // A modification ending exactly at the given time counts as expired.
        return modificationEndTime.isAfter(intervalOfTime);
    }
}
