/*
 * Declares no fields, so any content lives only in the GenericJson map, written through set and
 * read through the base.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

public final class MessageSet extends GenericJson {

    @Override
    public final MessageSet set(String valueKey, Object valueValue) {
        return (MessageSet) super.set(valueKey, valueValue);
    }

    @Override
    public final MessageSet clone() {
        return (MessageSet) super.clone();
    }
}
