package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InAppReachability extends GenericJson {
    @Key
    private String appType;
    @Key
    private PersonFieldMetadata metadata;
    /**
     * Holds a nested InAppReachabilityReachabilityKey object; it is null when the JSON lacks the
     * member, so check it before reading its key fields.
     */
    @Key
    private InAppReachabilityReachabilityKey reachabilityKey;
    @Key
    private String status;

    @Override
    public InAppReachability clone() {
        return (InAppReachability) super.clone();
    }

    @Override
    public InAppReachability set(String fieldName, Object value) {
        return (InAppReachability) super.set(fieldName, value);
    }

    public String getAppType() {
        return this.appType;
    }

    public InAppReachability setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    public PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public InAppReachability setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public InAppReachabilityReachabilityKey getReachabilityKey() {
        return this.reachabilityKey;
    }

    public InAppReachability setReachabilityKey(InAppReachabilityReachabilityKey reachabilityKey) {
        this.reachabilityKey = reachabilityKey;
        return this;
    }

    public String getStatus() {
        return this.status;
    }

    public InAppReachability setStatus(String status) {
        this.status = status;
        return this;
    }
}
