package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class IdentityInfo extends GenericJson {
    /**
     * Singular field names still hold lists; in JSON each is an array, and each comes back null
     * when its member is absent.
     */
    @Key
    private List<String> originalLookupToken;
    @Key
    private List<String> previousPersonId;
    @Key
    private List<SourceIdentity> sourceIds;

    @Override
    public IdentityInfo clone() {
        return (IdentityInfo) super.clone();
    }

    @Override
    public IdentityInfo set(String fieldName, Object value) {
        return (IdentityInfo) super.set(fieldName, value);
    }

    public List<String> getOriginalLookupToken() {
        return this.originalLookupToken;
    }

    public IdentityInfo setOriginalLookupToken(List<String> originalLookupToken) {
        this.originalLookupToken = originalLookupToken;
        return this;
    }

    public List<String> getPreviousPersonId() {
        return this.previousPersonId;
    }

    public IdentityInfo setPreviousPersonId(List<String> previousPersonId) {
        this.previousPersonId = previousPersonId;
        return this;
    }

    public List<SourceIdentity> getSourceIds() {
        return this.sourceIds;
    }

    /**
     * Assigns the caller's list directly, with no copy or null check, so later edits to that list
     * show up here.
     */
    public IdentityInfo setSourceIds(List<SourceIdentity> sourceIds) {
        this.sourceIds = sourceIds;
        return this;
    }
}
