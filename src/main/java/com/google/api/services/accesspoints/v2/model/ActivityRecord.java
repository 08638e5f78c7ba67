package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ActivityRecord.
 *
 */
public final class ActivityRecord extends GenericJson {

    /**
     * Whether the access point was active at the accompanying timestamp.
     * May be null.
     */
    @Key
    public String isActive;

    /**
     * Timestamp of the record.
     * May be null.
     */
    @Key
    public String timestamp;

    /**
     * @return value of {@link #isActive}
     */
    public String getIsActive() {
        // This is held as a String, not a Boolean, so test it by text comparison rather than by
        // unboxing.
        return isActive;
    }

    /**
     * Whether the access point was active at the accompanying timestamp.
     *
     * @param isActive isActive or {@code null} for none
     *
     * @return ActivityRecord
     */
    public ActivityRecord setIsActive(String isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * @return value of {@link #timestamp}
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Timestamp of the record.
     *
     * @param timestamp timestamp or {@code null} for none
     *
     * @return ActivityRecord
     */
    public ActivityRecord setTimestamp(String timestamp) {
        // The timestamp is kept as received; no parsing is done, and nothing checks it against
        // isActive.
        this.timestamp = timestamp;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ActivityRecord set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as ActivityRecord.
        return (ActivityRecord) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ActivityRecord clone() {
        return (ActivityRecord) super.clone();
    }

}
