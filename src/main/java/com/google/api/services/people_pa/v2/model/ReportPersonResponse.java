/*
 * Response type with no declared fields, so any JSON keys it receives are kept only in the generic
 * key map.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

public final class ReportPersonResponse extends GenericJson {
    /**
     * Exists only to narrow the return type for chaining.
     */
    @Override
    public final ReportPersonResponse set(final String fieldName, final Object value) {
        return (ReportPersonResponse)super.set(fieldName, value);
    }

    @Override
    public final ReportPersonResponse clone() {
        return (ReportPersonResponse)super.clone();
    }
}
