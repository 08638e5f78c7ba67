package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Two person statistics, an incoming circle count and a view count. Both are Longs that travel as
 * JSON strings.
 */
public final class UserVisibleStats extends GenericJson {
    @JsonString
    @Key
    private Long incomingAnyCircleCount;

    @JsonString
    @Key
    private Long viewCount;

    public final Long getIncomingAnyCircleCount() {
        return incomingAnyCircleCount;
    }

    public final UserVisibleStats setIncomingAnyCircleCount(Long incomingAnyCircleCount) {
        this.incomingAnyCircleCount = incomingAnyCircleCount;
        return this;
    }

    public final Long getViewCount() {
        return viewCount;
    }

    public final UserVisibleStats setViewCount(Long viewCount) {
        this.viewCount = viewCount;
        return this;
    }

    @Override
    public final UserVisibleStats set(String fieldName, Object value) {
        return (UserVisibleStats) super.set(fieldName, value);
    }

    @Override
    public final UserVisibleStats clone() {
        return (UserVisibleStats) super.clone();
    }
}
