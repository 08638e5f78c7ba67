package com.google.api.services.people_pa.v2.model;

import unnamed.bfy;
import unnamed.bhm;
import unnamed.bhr;

/**
 * Only a status string comes back. It is null if the response carried none.
 */
public final class BulkUploadExternalContactsResponse extends bfy {
    @bhr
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
    public final bhm clone_2() {
        return (BulkUploadExternalContactsResponse) super.clone_3();
    }

    @Override
    public final bhm set(String name, Object value) {
        return (BulkUploadExternalContactsResponse) super.set_2(name, value);
    }

    @Override
    public final Object clone() {
        return (BulkUploadExternalContactsResponse) super.clone_3();
    }
}
