package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * The only field is status, a plain string. This class does no checking of its value.
 */
public final class UploadExternalContactsResponse extends GenericModel {
    @Key
    private String status;

    @Override
    public final GenericModel cloneData() {
        return copy();
    }

    @Override
    public final UploadExternalContactsResponse clone() {
        return copy();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setField(fieldName, value);
    }

    public final String getStatus() {
        return status;
    }

    public final UploadExternalContactsResponse setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Narrowing override, so set and setField both return this concrete type for chaining.
     */
    @Override
    public final UploadExternalContactsResponse setField(String fieldName, Object value) {
        return (UploadExternalContactsResponse) super.setField(fieldName, value);
    }

    @Override
    public final UploadExternalContactsResponse copy() {
        return (UploadExternalContactsResponse) super.copy();
    }
}
