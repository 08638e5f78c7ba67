/*
 * JSON model for an email value with a label, an integer type and two usage counters. The two
 * BigInteger counters carry @JsonString, so they travel as quoted decimal strings in JSON and are
 * parsed back into BigInteger. This keeps values beyond 2^53 exact even for readers that treat
 * JSON numbers as doubles.
 */
package com.google.api.services.people_pa.v2.model;

import java.math.BigInteger;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class EmailAddress extends GenericJson {

    @Key
    private String label;

    @JsonString
    @Key
    private BigInteger lastTimeUsedMs;

    @JsonString
    @Key
    private BigInteger timesUsed;

    /**
     * Serialized as a bare JSON number, unlike the two counters above.
     */
    @Key
    private Integer type;

    @Key
    private String value;

    public final String getLabel() {
        return label;
    }

    public final EmailAddress setLabel(String label) {
        this.label = label;
        return this;
    }

    public final BigInteger getLastTimeUsedMs() {
        return lastTimeUsedMs;
    }

    public final EmailAddress setLastTimeUsedMs(BigInteger lastTimeUsedMs) {
        this.lastTimeUsedMs = lastTimeUsedMs;
        return this;
    }

    public final BigInteger getTimesUsed() {
        return timesUsed;
    }

    public final EmailAddress setTimesUsed(BigInteger timesUsed) {
        this.timesUsed = timesUsed;
        return this;
    }

    public final Integer getType() {
        return type;
    }

    public final EmailAddress setType(Integer type) {
        this.type = type;
        return this;
    }

    public final String getValue() {
        return value;
    }

    public final EmailAddress setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public final EmailAddress set(String fieldName, Object value) {
        return (EmailAddress) super.set(fieldName, value);
    }

    @Override
    public final EmailAddress clone() {
        return (EmailAddress) super.clone();
    }
}
