/*
 * Preset day sets, each pairing a display string resource with the set of day numbers it covers
 * and the first and last day of the run. get maps a list index to a preset through ALL_DAYS.
 * getByDays maps a chosen set back to its preset and falls back to CUSTOM.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import com.google.android.apps.access.wifi.consumer.R$string;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

public enum ScheduleDays {
    /**
     * The start can be greater than the end: this run begins at 7, wraps through 1 to 5 and ends
     * at 6, covering all seven values. ImmutableSet.of takes six elements plus a varargs array,
     * which is why the array holds 6.
     */
    ALL_WEEK(R$string.family_wifi_schedule_days_all_week, ImmutableSet.of(Integer.valueOf(7), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), new Integer[] {Integer.valueOf(6)}), 7, 6),
    SCHOOL_NIGHTS(R$string.family_wifi_schedule_days_school_nights, ImmutableSet.of(Integer.valueOf(7), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4)), 7, 4),
    WEEK_DAYS(R$string.family_wifi_schedule_days_weekdays, ImmutableSet.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5)), 1, 5),
    WEEKENDS(R$string.family_wifi_schedule_days_weekends, ImmutableSet.of(Integer.valueOf(6), Integer.valueOf(7)), 6, 7),
    /**
     * CUSTOM holds an empty set and 0 for both ends, so it carries no days of its own.
     */
    CUSTOM(R$string.family_wifi_schedule_days_custom, ImmutableSet.of(), 0, 0);
    
    /**
     * Same order as declaration, so get(i) and values()[i] return the same preset.
     */
    public static final ScheduleDays[] ALL_DAYS = {ALL_WEEK, SCHOOL_NIGHTS, WEEK_DAYS, WEEKENDS, CUSTOM};
    public final ImmutableSet<Integer> days;
    public final int endDay;
    public final int resId;
    public final int startDay;

    private ScheduleDays(int resId, ImmutableSet<Integer> days, int startDay, int endDay) {
        this.resId = resId;
        this.days = days;
        this.startDay = startDay;
        this.endDay = endDay;
    }

    public final int getResId() {
        return this.resId;
    }

    public final Set<Integer> getDays() {
        return this.days;
    }

    public final int getStartDay() {
        return this.startDay;
    }

    public final int getEndDay() {
        return this.endDay;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for any index outside 0 to 4.
     */
    public static ScheduleDays get(int index) {
        return ALL_DAYS[index];
    }

    /**
     * Uses Set.equals, so element order does not matter: {7, 6} returns WEEKENDS. An empty set
     * matches CUSTOM, and a set that matches no preset, including null, also yields CUSTOM.
     */
    public static ScheduleDays getByDays(Set<Integer> days) {
        for (ScheduleDays scheduleDay : values()) {
            if (scheduleDay.getDays().equals(days)) {
                return scheduleDay;
            }
        }
        return CUSTOM;
    }
}
