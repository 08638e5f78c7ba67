package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ApStatus.
 *
 */
public final class ApStatus extends GenericJson {

    /**
     * ID of the AP.
     * May be null.
     */
    @Key
    public String apId;

    /**
     * Status of the AP.
     * May be null.
     */
    @Key
    public String apState;

    /**
     * @return value of {@link #apId}
     */
    public String getApId() {
        // The id is plain text; nothing here ties it to an existing access point.
        return apId;
    }

    /**
     * ID of the AP
     *
     * @param apId apId or {@code null} for none
     *
     * @return ApStatus
     */
    public ApStatus setApId(String apId) {
        this.apId = apId;
        return this;
    }

    /**
     * @return value of {@link #apState}
     */
    public String getApState() {
        return apState;
    }

    /**
     * Status of the AP
     *
     * @param apState apState or {@code null} for none
     *
     * @return ApStatus
     */
    public ApStatus setApState(String apState) {
        // Any state string is accepted; no allowed set of values is enforced.
        this.apState = apState;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ApStatus set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as ApStatus.
        return (ApStatus) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ApStatus clone() {
        return (ApStatus) super.clone();
    }

}
