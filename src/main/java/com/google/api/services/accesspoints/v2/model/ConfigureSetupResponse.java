package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * The ConfigureSetup response.
 *
 */
public final class ConfigureSetupResponse extends GenericJson {

    /**
     * The operation of the ConfigureSetup call.
     * May be null.
     */
    @Key
    public Operation operation;

    /**
     * @return value of {@link #operation}
     */
    public Operation getOperation() {
        // Returns the nested object itself; null means no operation was set.
        return operation;
    }

    /**
     * The operation of the ConfigureSetup call.
     *
     * @param operation operation or {@code null} for none
     *
     * @return ConfigureSetupResponse
     */
    public ConfigureSetupResponse setOperation(Operation operation) {
        // Stored by reference with no copy. Returns this for chaining.
        this.operation = operation;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ConfigureSetupResponse set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as ConfigureSetupResponse.
        return (ConfigureSetupResponse) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ConfigureSetupResponse clone() {
        return (ConfigureSetupResponse) super.clone();
    }

}
