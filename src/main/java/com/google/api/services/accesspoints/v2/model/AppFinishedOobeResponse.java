/*
 * Empty response model for AppFinishedOobe; any JSON keys the server returns are kept in the
 * inherited generic map.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * The empty AppFinishedOobe response.
 */
public final class AppFinishedOobeResponse extends GenericJson {
    /**
     * {@inheritDoc }
     */
    @Override
    public AppFinishedOobeResponse set(String fieldName, Object value) {
        return (AppFinishedOobeResponse) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AppFinishedOobeResponse clone() {
        // Narrowing the copy here lets callers skip a cast.
        return (AppFinishedOobeResponse) super.clone();
    }

}
