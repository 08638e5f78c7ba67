package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Origin of the uploaded contacts. domainId is an Integer, so it can be null, and unboxing an
 * unset value throws NullPointerException.
 */
public final class UploadExternalContactsRequestContactsOrigin extends GenericModel {
    @Key
    private Integer domainId;

    @Key
    private String entityId;

    @Key
    private String entityName;

    @Override
    public final GenericModel cloneData() {
        return copy();
    }

    @Override
    public final UploadExternalContactsRequestContactsOrigin clone() {
        return copy();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setField(fieldName, value);
    }

    /**
     * Returns null when unset; check before unboxing to int.
     */
    public final Integer getDomainId() {
        return domainId;
    }

    public final UploadExternalContactsRequestContactsOrigin setDomainId(Integer domainId) {
        this.domainId = domainId;
        return this;
    }

    public final String getEntityId() {
        return entityId;
    }

    public final UploadExternalContactsRequestContactsOrigin setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public final String getEntityName() {
        return entityName;
    }

    public final UploadExternalContactsRequestContactsOrigin setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    @Override
    public final UploadExternalContactsRequestContactsOrigin setField(String fieldName, Object value) {
        return (UploadExternalContactsRequestContactsOrigin) super.setField(fieldName, value);
    }

    /**
     * The cast requires super.copy() to produce an instance of this class.
     */
    @Override
    public final UploadExternalContactsRequestContactsOrigin copy() {
        return (UploadExternalContactsRequestContactsOrigin) super.copy();
    }
}
