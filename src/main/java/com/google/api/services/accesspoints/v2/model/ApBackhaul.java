package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ApBackhaul.
 *
 */
public final class ApBackhaul extends GenericJson {

    /**
     * ID of the AP.
     * May be null.
     */
    @Key
    public String apId;

    /**
     * Backhaul of the AP.
     * May be null.
     */
    @Key
    public String backhaul;

    /**
     * @return value of {@link #apId}
     */
    public String getApId() {
        // The AP id is plain text; nothing here ties it to an existing access point.
        return apId;
    }

    /**
     * ID of the AP
     *
     * @param apId apId or {@code null} for none
     *
     * @return ApBackhaul
     */
    public ApBackhaul setApId(String apId) {
        this.apId = apId;
        return this;
    }

    /**
     * @return value of {@link #backhaul}
     */
    public String getBackhaul() {
        return backhaul;
    }

    /**
     * Backhaul of the AP
     *
     * @param backhaul backhaul or {@code null} for none
     *
     * @return ApBackhaul
     */
    public ApBackhaul setBackhaul(String backhaul) {
        // Stored as given with no check; null clears it.
        this.backhaul = backhaul;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ApBackhaul set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as ApBackhaul.
        return (ApBackhaul) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ApBackhaul clone() {
        return (ApBackhaul) super.clone();
    }

}
