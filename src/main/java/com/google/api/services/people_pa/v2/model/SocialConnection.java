/*
 * JSON model that pairs a PersonFieldMetadata with a list of strings under the key type. The
 * library fills both @Key fields from JSON by field name, and any other keys are kept in the
 * inherited generic map.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SocialConnection extends GenericJson {
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private List<String> type;

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final SocialConnection setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final List<String> getType() {
        return this.type;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up here; null
     * leaves the key out of serialized JSON.
     */
    public final SocialConnection setType(List<String> type) {
        this.type = type;
        return this;
    }

    public final SocialConnection set(String fieldName, Object value) {
        return (SocialConnection) super.set(fieldName, value);
    }

    public final SocialConnection clone() {
        return (SocialConnection) super.clone();
    }
}
