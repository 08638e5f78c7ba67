/*
 * JSON model with five @Key fields: the container, id and sourceEtag strings, a deleted flag and a
 * microsecond count. Parsing and serializing go through the inherited GenericJson machinery, which
 * matches JSON keys to these field names. Each setter returns this, so a caller can build one in a
 * single chained expression.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class SourceIdentity extends GenericJson {
    @Key
    private String container;
    @Key
    private Boolean deleted;
    @Key
    private String id;
    @JsonString
    @Key
    private Long lastUpdatedMicros;
    @Key
    private String sourceEtag;

    public final String getContainer() {
        return this.container;
    }

    public final SourceIdentity setContainer(String container) {
        this.container = container;
        return this;
    }

    /**
     * Boxed Boolean, so null means the key was absent, which is different from false.
     */
    public final Boolean getDeleted() {
        return this.deleted;
    }

    public final SourceIdentity setDeleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    public final String getId() {
        return this.id;
    }

    public final SourceIdentity setId(String id) {
        this.id = id;
        return this;
    }

    public final Long getLastUpdatedMicros() {
        return this.lastUpdatedMicros;
    }

    public final SourceIdentity setLastUpdatedMicros(Long lastUpdatedMicros) {
        this.lastUpdatedMicros = lastUpdatedMicros;
        return this;
    }

    public final String getSourceEtag() {
        return this.sourceEtag;
    }

    public final SourceIdentity setSourceEtag(String sourceEtag) {
        this.sourceEtag = sourceEtag;
        return this;
    }

    public final SourceIdentity set(String fieldName, Object value) {
        return (SourceIdentity) super.set(fieldName, value);
    }

    public final SourceIdentity clone() {
        return (SourceIdentity) super.clone();
    }
}
