/*
 * Empty request body for AppFinishedOobe; it adds only typed overrides of set and clone.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * The empty request of AppFinishedOobe().
 */
public final class AppFinishedOobeRequest extends GenericJson {
    /**
     * {@inheritDoc }
     */
    @Override
    public AppFinishedOobeRequest set(String fieldName, Object value) {
        return (AppFinishedOobeRequest) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AppFinishedOobeRequest clone() {
        // The copy keeps this object's runtime class, so narrowing it to this type succeeds.
        return (AppFinishedOobeRequest) super.clone();
    }

}
