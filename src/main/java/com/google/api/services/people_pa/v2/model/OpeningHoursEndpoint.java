/*
 * Holds a day as a Long and a time as a string, both null until set, and its setters return this
 * for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OpeningHoursEndpoint extends GenericJson {
    /**
     * Long wrapper, so null (unset) differs from 0, and unboxing a null day throws
     * NullPointerException.
     */
    @Key
    private Long day;
    /**
     * Kept as a string, and nothing here parses or checks its format.
     */
    @Key
    private String time;

    public final Long getDay() {
        return this.day;
    }

    public final OpeningHoursEndpoint setDay(Long value) {
        this.day = value;
        return this;
    }

    public final String getTime() {
        return this.time;
    }

    public final OpeningHoursEndpoint setTime(String value) {
        this.time = value;
        return this;
    }

    @Override
    public final OpeningHoursEndpoint set(String valueKey, Object valueValue) {
        return (OpeningHoursEndpoint) super.set(valueKey, valueValue);
    }

    @Override
    public final OpeningHoursEndpoint clone() {
        return (OpeningHoursEndpoint) super.clone();
    }
}
