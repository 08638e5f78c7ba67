/*
 * Describes where uploaded external contacts come from, as a numeric domain id plus an entity id
 * and an entity name. The three @Key fields serialize under their own names. Each setter returns
 * the instance so an origin can be built in one chain and passed to
 * UploadExternalContactsRequest.setContactsOrigin.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UploadExternalContactsRequestContactsOrigin extends GenericJson {
    @Key
    private Integer domainId;

    @Key
    private String entityId;

    @Key
    private String entityName;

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
    public final UploadExternalContactsRequestContactsOrigin set(String fieldName, Object value) {
        return (UploadExternalContactsRequestContactsOrigin) super.set(fieldName, value);
    }

    @Override
    public final UploadExternalContactsRequestContactsOrigin clone() {
        return (UploadExternalContactsRequestContactsOrigin) super.clone();
    }
}
