package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ApUpdateInformation.
 *
 */
public final class ApUpdateInformation extends GenericJson {

    /**
     * May be null.
     */
    @Key
    public String updateState;

    /**
     * @return value of {@link #updateState}
     */
    public String getUpdateState() {
        // This is the only field; null means no update state was set.
        return updateState;
    }

    /**
     * @param updateState updateState or {@code null} for none
     *
     * @return ApUpdateInformation
     */
    public ApUpdateInformation setUpdateState(String updateState) {
        // Any string is stored as given. Returns this for chaining.
        this.updateState = updateState;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ApUpdateInformation set(String fieldName, Object value) {
        // The narrowing cast keeps the subclass type.
        return (ApUpdateInformation) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ApUpdateInformation clone() {
        return (ApUpdateInformation) super.clone();
    }

}
