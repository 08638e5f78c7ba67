package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * The AccessPoint wrapper class.
 */
public final class AccessPoint extends GenericJson {

    /**
     * Properties of the access point.
     * May be null.
     */
    @Key
    public AccessPointProperties accessPointProperties;

    /**
     * Settings of the access point.
     * May be null.
     */
    @Key
    public AccessPointSettings accessPointSettings;

    /**
     * Identifier of the access point.
     * May be null.
     */
    @Key
    public String id;

    /**
     * @return value of {@link #accessPointProperties}
     */
    public AccessPointProperties getAccessPointProperties() {
        // Returns the nested object itself, so edits made through it change this access point's
        // properties too.
        return accessPointProperties;
    }

    /**
     * Properties of the access point.
     *
     * @param accessPointProperties accessPointProperties or {@code null} for none
     *
     * @return AccessPoint
     */
    public AccessPoint setAccessPointProperties(AccessPointProperties accessPointProperties) {
        // Stores the reference as given, without a copy; null clears the value. Returns this so
        // setters can be chained.
        this.accessPointProperties = accessPointProperties;
        return this;
    }

    /**
     * @return value of {@link #accessPointSettings}
     */
    public AccessPointSettings getAccessPointSettings() {
        return accessPointSettings;
    }

    /**
     * Settings of the access point.
     *
     * @param accessPointSettings accessPointSettings or {@code null} for none
     *
     * @return AccessPoint
     */
    public AccessPoint setAccessPointSettings(AccessPointSettings accessPointSettings) {
        this.accessPointSettings = accessPointSettings;
        return this;
    }

    /**
     * @return value of {@link #id}
     */
    public String getId() {
        return id;
    }

    /**
     * Identifier of the access point.
     *
     * @param id id or {@code null} for none
     *
     * @return AccessPoint
     */
    public AccessPoint setId(String id) {
        // Any string is accepted, including an empty one; no format is checked here.
        this.id = id;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AccessPoint set(String fieldName, Object value) {
        // The cast narrows the inherited return type; it would throw ClassCastException if the
        // inherited call returned another type.
        return (AccessPoint) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AccessPoint clone() {
        return (AccessPoint) super.clone();
    }

}
