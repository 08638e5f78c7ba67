/*
 * Empty request body for ActivateAdapter; with no declared fields, set stores any name in the
 * inherited unknown-key map.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * The empty request of ActivateAdapter().
 */
public final class ActivateAdapterRequest extends GenericJson {
    /**
     * {@inheritDoc }
     */
    @Override
    public ActivateAdapterRequest set(String fieldName, Object value) {
        // Casting back to this type keeps chained set calls typed.
        return (ActivateAdapterRequest) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ActivateAdapterRequest clone() {
        return (ActivateAdapterRequest) super.clone();
    }

}
