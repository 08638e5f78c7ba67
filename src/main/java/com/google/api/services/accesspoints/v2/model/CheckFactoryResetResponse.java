package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CheckFactoryResetResponse.
 *
 */
public final class CheckFactoryResetResponse extends GenericJson {

    /**
     * Whether a factory reset can be applied to this AP.
     * May be null.
     */
    @Key
    public Boolean factoryResetAllowed;

    /**
     * @return value of {@link #factoryResetAllowed}
     */
    public Boolean getFactoryResetAllowed() {
        // Null means the value was not set and is distinct from false. Unboxing null throws
        // NullPointerException.
        return factoryResetAllowed;
    }

    /**
     * Whether a factory reset can be applied to this AP.
     *
     * @param factoryResetAllowed factoryResetAllowed or {@code null} for none
     *
     * @return CheckFactoryResetResponse
     */
    public CheckFactoryResetResponse setFactoryResetAllowed(Boolean factoryResetAllowed) {
        // Stored as given. Returns this for chaining.
        this.factoryResetAllowed = factoryResetAllowed;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public CheckFactoryResetResponse set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as CheckFactoryResetResponse.
        return (CheckFactoryResetResponse) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public CheckFactoryResetResponse clone() {
        return (CheckFactoryResetResponse) super.clone();
    }

}
