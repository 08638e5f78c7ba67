package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Only a status string comes back. It is null if the response carried none.
 */
public final class BulkUploadExternalContactsResponse extends GenericModel {
    @Key
    public String status;

    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns this for chaining.
     */
    public final BulkUploadExternalContactsResponse setStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public final BulkUploadExternalContactsResponse set_2(String name, Object value) {
        return (BulkUploadExternalContactsResponse) super.set_2(name, value);
    }

    @Override
    public final BulkUploadExternalContactsResponse clone_3() {
        return (BulkUploadExternalContactsResponse) super.clone_3();
    }

    @Override
    public final GenericModel clone_2() {
        return (BulkUploadExternalContactsResponse) super.clone_3();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return (BulkUploadExternalContactsResponse) super.set_2(name, value);
    }

    @Override
    public final BulkUploadExternalContactsResponse clone() {
        return (BulkUploadExternalContactsResponse) super.clone_3();
    }
}
