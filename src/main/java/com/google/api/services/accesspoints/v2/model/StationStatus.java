package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model for a station status made of a type, display text, an action URL and an end time, all
 * kept as the raw strings from the JSON.
 */
public final class StationStatus extends GenericJson{

    @Key
    private String actionUrl;

    /**
     * Not parsed into a time value; callers get exactly the string the JSON held.
     */
    @Key
    private String endTime;

    @Key
    private String text;

    @Key
    private String type;

    /**
     * Covariant return lets callers copy the object without casting.
     */
    @Override
    public StationStatus clone() {
        return (StationStatus) super.clone();
    }


    public StationStatus set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getText() {
        return this.text;
    }

    public String getType() {
        return this.type;
    }

    public StationStatus setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
        return this;
    }

    public StationStatus setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public StationStatus setText(String text) {
        this.text = text;
        return this;
    }

    public StationStatus setType(String type) {
        this.type = type;
        return this;
    }
}
