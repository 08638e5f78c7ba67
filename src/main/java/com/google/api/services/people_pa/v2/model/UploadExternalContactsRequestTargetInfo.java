package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Target settings for an external contact upload: a flag for whether an entity may be created and
 * a target type string. Both fields map to JSON keys of the same name, and the setters chain.
 */
public final class UploadExternalContactsRequestTargetInfo extends GenericJson {
    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key was never set or
     * read.
     */
    @Key
    private Boolean mayCreateEntity;

    @Key
    private String targetType;

    public final Boolean getMayCreateEntity() {
        return mayCreateEntity;
    }

    public final UploadExternalContactsRequestTargetInfo setMayCreateEntity(Boolean mayCreateEntity) {
        this.mayCreateEntity = mayCreateEntity;
        return this;
    }

    public final String getTargetType() {
        return targetType;
    }

    public final UploadExternalContactsRequestTargetInfo setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    @Override
    public final UploadExternalContactsRequestTargetInfo set(String fieldName, Object value) {
        return (UploadExternalContactsRequestTargetInfo) super.set(fieldName, value);
    }

    @Override
    public final UploadExternalContactsRequestTargetInfo clone() {
        return (UploadExternalContactsRequestTargetInfo) super.clone();
    }
}
