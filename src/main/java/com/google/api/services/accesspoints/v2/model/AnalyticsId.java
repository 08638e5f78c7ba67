package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AnalyticsId.
 *
 */
public final class AnalyticsId extends GenericJson {

    /**
     * Instance identifier.
     * May be null.
     */
    @Key
    public String instanceId;

    /**
     * State of the analytics identifier.
     * May be null.
     */
    @Key
    public String state;

    /**
     * Type of the analytics identifier.
     * May be null.
     */
    @Key
    public String type;

    /**
     * @return value of {@link #instanceId}
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Instance identifier.
     *
     * @param instanceId instanceId or {@code null} for none
     *
     * @return AnalyticsId
     */
    public AnalyticsId setInstanceId(String instanceId) {
        // Returns this so the three setters can be chained in one expression.
        this.instanceId = instanceId;
        return this;
    }

    /**
     * @return value of {@link #state}
     */
    public String getState() {
        // State and type are free text here; no allowed set of values is enforced.
        return state;
    }

    /**
     * State of the analytics identifier.
     *
     * @param state state or {@code null} for none
     *
     * @return AnalyticsId
     */
    public AnalyticsId setState(String state) {
        // Any string is stored as given; null clears the state.
        this.state = state;
        return this;
    }

    /**
     * @return value of {@link #type}
     */
    public String getType() {
        return type;
    }

    /**
     * Type of the analytics identifier.
     *
     * @param type type or {@code null} for none
     *
     * @return AnalyticsId
     */
    public AnalyticsId setType(String type) {
        // The same rule as for state applies: there is no value check, and null clears it.
        this.type = type;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AnalyticsId set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as AnalyticsId.
        return (AnalyticsId) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AnalyticsId clone() {
        return (AnalyticsId) super.clone();
    }

}
