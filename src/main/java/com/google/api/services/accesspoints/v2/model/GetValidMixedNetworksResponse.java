/*
 * Splits group IDs into a list of valid ones and a map of invalid ones, both filled from JSON by
 * GenericJson's @Key mapping. The map is keyed by string with string values. Getters hand back the
 * stored collections themselves, so editing them edits this object.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;
import java.util.Map;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetValidMixedNetworksResponse extends GenericJson {
    @Key
    private Map<String, String> invalidGroupIds;
    @Key
    private List<String> validGroupIds;

    @Override
    public final GetValidMixedNetworksResponse clone() {
        return (GetValidMixedNetworksResponse) super.clone();
    }

    public final GetValidMixedNetworksResponse set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Map<String, String> getInvalidGroupIds() {
        return this.invalidGroupIds;
    }

    public final List<String> getValidGroupIds() {
        return this.validGroupIds;
    }

    public final GetValidMixedNetworksResponse setInvalidGroupIds(
            Map<String, String> invalidGroupIds) {
        // Stores the reference, not a copy.
        this.invalidGroupIds = invalidGroupIds;
        return this;
    }

    public final GetValidMixedNetworksResponse setValidGroupIds(List<String> validGroupIds) {
        // The same list object is kept, so the caller should not change it afterwards if this
        // object must stay as set.
        this.validGroupIds = validGroupIds;
        return this;
    }
}
