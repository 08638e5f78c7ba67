package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds a day number and a time string. day is a Long wrapper and can be null; unboxing an unset
 * day to long throws NullPointerException.
 */
public final class OpeningHoursEndpoint extends GenericModel {
    @Key
    private Long day;
    @Key
    private String time;

    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final OpeningHoursEndpoint clone() {
        return cloneModel();
    }

    @Override
    public final GenericModel set(String valueKey, Object valueValue) {
        return setModel(valueKey, valueValue);
    }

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

    /**
     * time is kept as a plain string, and no format is parsed or checked here.
     */
    public final OpeningHoursEndpoint setTime(String value) {
        this.time = value;
        return this;
    }

    @Override
    public final OpeningHoursEndpoint setModel(String valueKey, Object valueValue) {
        return (OpeningHoursEndpoint) super.setModel(valueKey, valueValue);
    }

    @Override
    public final OpeningHoursEndpoint cloneModel() {
        return (OpeningHoursEndpoint) super.cloneModel();
    }
}
