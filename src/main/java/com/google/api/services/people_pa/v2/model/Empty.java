/*
 * JSON model with no declared fields, matching an empty JSON object; any keys it receives go into
 * the generic map.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

public final class Empty extends GenericJson {

    @Override
    public final Empty set(String fieldName, Object value) {
        return (Empty) super.set(fieldName, value);
    }

    @Override
    public final Empty clone() {
        return (Empty) super.clone();
    }
}
