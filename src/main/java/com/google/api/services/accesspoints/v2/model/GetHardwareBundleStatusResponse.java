/*
 * Holds a response with a bundle size and a status string, read from and written to JSON through
 * GenericJson's @Key mapping. Getters return the stored values as is, and setters return this so
 * they chain.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetHardwareBundleStatusResponse extends GenericJson {
    /**
     * Boxed, so null can mean the key was absent rather than a size of zero.
     */
    @Key
    private Integer bundleSize;
    @Key
    private String status;

    @Override
    public final GetHardwareBundleStatusResponse clone() {
        // The cast is sound since super.clone yields an instance of this class.
        return (GetHardwareBundleStatusResponse) super.clone();
    }

    /**
     * Runs super.set but returns this class, so chained calls keep the concrete type.
     */
    public final GetHardwareBundleStatusResponse set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Integer getBundleSize() {
        return this.bundleSize;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Null is allowed and leaves the key out when serialized.
     */
    public final GetHardwareBundleStatusResponse setBundleSize(Integer bundleSize) {
        this.bundleSize = bundleSize;
        return this;
    }

    public final GetHardwareBundleStatusResponse setStatus(String status) {
        this.status = status;
        return this;
    }
}
