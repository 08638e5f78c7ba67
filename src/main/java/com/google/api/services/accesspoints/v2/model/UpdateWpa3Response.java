/*
 * Declares no fields, so its data lives only in keys added through set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class UpdateWpa3Response extends GenericJson {
    @Override
    public final UpdateWpa3Response clone() {
        return (UpdateWpa3Response) super.clone();
    }

    public final UpdateWpa3Response set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }
}
