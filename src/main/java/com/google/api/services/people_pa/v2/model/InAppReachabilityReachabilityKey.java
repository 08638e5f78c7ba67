package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InAppReachabilityReachabilityKey extends GenericJson {
    @Key
    private String keyType;
    @Key
    private String keyValue;

    @Override
    public InAppReachabilityReachabilityKey clone() {
        return (InAppReachabilityReachabilityKey) super.clone();
    }

    @Override
    public InAppReachabilityReachabilityKey set(String fieldName, Object value) {
        return (InAppReachabilityReachabilityKey) super.set(fieldName, value);
    }

    public String getKeyType() {
        return this.keyType;
    }

    public InAppReachabilityReachabilityKey setKeyType(String keyType) {
        this.keyType = keyType;
        return this;
    }

    public String getKeyValue() {
        return this.keyValue;
    }

    /**
     * Setting one part leaves the other unchanged; the two strings are not checked against each
     * other here.
     */
    public InAppReachabilityReachabilityKey setKeyValue(String keyValue) {
        this.keyValue = keyValue;
        return this;
    }
}
