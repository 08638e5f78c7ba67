/*
 * Response to an external contact upload. It carries only a status string, read from and written
 * to the JSON key "status".
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UploadExternalContactsResponse extends GenericJson {
    @Key
    private String status;

    public final String getStatus() {
        return status;
    }

    public final UploadExternalContactsResponse setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Narrowing override, so set returns this concrete type for chaining.
     */
    @Override
    public final UploadExternalContactsResponse set(String fieldName, Object value) {
        return (UploadExternalContactsResponse) super.set(fieldName, value);
    }

    @Override
    public final UploadExternalContactsResponse clone() {
        // Casts the GenericJson copy back to this type so callers need no cast of their own.
        return (UploadExternalContactsResponse) super.clone();
    }
}
