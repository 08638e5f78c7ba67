package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model describing the target of a bulk contact upload: a target type string and a flag about
 * creating an entity. Setters return this so calls chain.
 */
public final class BulkUploadExternalContactsRequestTargetInfo extends GenericJson {
    @Key
    public Boolean mayCreateEntity;
    @Key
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

    public final BulkUploadExternalContactsRequestTargetInfo setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    @Override
    public final BulkUploadExternalContactsRequestTargetInfo set(String name, Object value) {
        return (BulkUploadExternalContactsRequestTargetInfo) super.set(name, value);
    }

    @Override
    public final BulkUploadExternalContactsRequestTargetInfo clone() {
        return (BulkUploadExternalContactsRequestTargetInfo) super.clone();
    }
}
