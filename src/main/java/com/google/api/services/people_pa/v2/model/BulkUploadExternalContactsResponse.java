package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON response model for a bulk contact upload, carrying a single status string. Unknown keys are
 * kept as generic entries, and the setter returns this for chaining.
 */
public final class BulkUploadExternalContactsResponse extends GenericJson {
    @Key
    public String status;

    public final String getStatus() {
        return this.status;
    }

    public final BulkUploadExternalContactsResponse setStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public final BulkUploadExternalContactsResponse set(String name, Object value) {
        return (BulkUploadExternalContactsResponse) super.set(name, value);
    }

    @Override
    public final BulkUploadExternalContactsResponse clone() {
        return (BulkUploadExternalContactsResponse) super.clone();
    }
}
