package com.google.api.services.people_pa.v2.model;

import unnamed.GenericData;
import unnamed.GenericModel;
import unnamed.Key;

/**
 * The only field is status, a plain string. This class does no checking of its value.
 */
public final class UploadExternalContactsResponse extends GenericModel {
    @Key
    private String status;

    @Override
    public final GenericData cloneData() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final GenericData set(String fieldName, Object value) {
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
