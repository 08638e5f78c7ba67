/*
 * Combines an openNow Boolean, a periods list of OpeningHoursPeriod and a weekdayTexts list of
 * strings. Each is a @Key field null until set, and every setter returns this.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OpeningHours extends GenericJson {
    /**
     * Boolean wrapper: null (unset) differs from false, and unboxing a null value throws
     * NullPointerException.
     */
    @Key
    private Boolean openNow;
    /**
     * Both lists are held by reference: the getters return the same lists the setters got, so
     * edits made through either side change this object.
     */
    @Key
    private List<OpeningHoursPeriod> periods;
    @Key
    private List<String> weekdayTexts;

    public final Boolean getOpenNow() {
        return this.openNow;
    }

    public final OpeningHours setOpenNow(Boolean value) {
        this.openNow = value;
        return this;
    }

    public final List<OpeningHoursPeriod> getPeriods() {
        return this.periods;
    }

    public final OpeningHours setPeriods(List<OpeningHoursPeriod> value) {
        this.periods = value;
        return this;
    }

    public final List<String> getWeekdayTexts() {
        return this.weekdayTexts;
    }

    public final OpeningHours setWeekdayTexts(List<String> value) {
        this.weekdayTexts = value;
        return this;
    }

    @Override
    public final OpeningHours set(String valueKey, Object valueValue) {
        return (OpeningHours) super.set(valueKey, valueValue);
    }

    @Override
    public final OpeningHours clone() {
        return (OpeningHours) super.clone();
    }
}
