package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class RealtimeSpeed extends GenericJson {

    @Key
    private String expandedSpeedText;

    @JsonString
    @Key
    private Long numericSpeedRating;

    @Key
    private String speedRating;

    @Key
    private String speedText;

    /**
     * Overrides GenericJson.clone with this type as the return type, so no cast is needed.
     */
    public RealtimeSpeed clone() {
        return (RealtimeSpeed) super.clone();
    }


    public RealtimeSpeed set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }


    public String getExpandedSpeedText() {
        return this.expandedSpeedText;
    }


    public Long getNumericSpeedRating() {
        return this.numericSpeedRating;
    }


    public String getSpeedRating() {
        return this.speedRating;
    }

    public String getSpeedText() {
        return this.speedText;
    }

    public RealtimeSpeed setExpandedSpeedText(String expandedSpeedText) {
        this.expandedSpeedText = expandedSpeedText;
        return this;
    }


    public RealtimeSpeed setNumericSpeedRating(Long numericSpeedRating) {
        this.numericSpeedRating = numericSpeedRating;
        return this;
    }


    public RealtimeSpeed setSpeedRating(String speedRating) {
        this.speedRating = speedRating;
        return this;
    }


    public RealtimeSpeed setSpeedText(String speedText) {
        this.speedText = speedText;
        return this;
    }
}
