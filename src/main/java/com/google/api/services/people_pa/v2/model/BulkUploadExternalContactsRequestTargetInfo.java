package com.google.api.services.people_pa.v2.model;

import unnamed.bfy;
import unnamed.bhm;
import unnamed.bhr;

/**
 * mayCreateEntity is a Boolean, so an unset value is null rather than false. Callers must handle
 * all three states.
 */
public final class BulkUploadExternalContactsRequestTargetInfo extends bfy {
    @bhr
    public Boolean mayCreateEntity;
    @bhr
    public String targetType;

    public final Boolean getMayCreateEntity() {
        return this.mayCreateEntity;
    }

    public final BulkUploadExternalContactsRequestTargetInfo setMayCreateEntity(Boolean mayCreateEntity) {
        this.mayCreateEntity = mayCreateEntity;
        return this;
    }

    public final String getTargetType() {
        return this.targetType;
    }

    /**
     * No check is made on targetType; any string is kept.
     */
    public final BulkUploadExternalContactsRequestTargetInfo setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    @Override
    public final BulkUploadExternalContactsRequestTargetInfo set_2(String name, Object value) {
        return (BulkUploadExternalContactsRequestTargetInfo) super.set_2(name, value);
    }

    @Override
    public final BulkUploadExternalContactsRequestTargetInfo clone_3() {
        return (BulkUploadExternalContactsRequestTargetInfo) super.clone_3();
    }

    @Override
    public final bhm clone_2() {
        return (BulkUploadExternalContactsRequestTargetInfo) super.clone_3();
    }

    @Override
    public final bhm set(String name, Object value) {
        return (BulkUploadExternalContactsRequestTargetInfo) super.set_2(name, value);
    }

    @Override
    public final Object clone() {
        return (BulkUploadExternalContactsRequestTargetInfo) super.clone_3();
    }
}
