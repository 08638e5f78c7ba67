/*
 * Request body with an enabled flag and a secondaryPsk string, each mapped by @Key to the JSON key
 * of the same name. Setters chain by returning this, and set and clone defer to GenericJson with
 * the result narrowed to this class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateSecondaryPskRequest extends GenericJson {
    
    /**
     * Boxed, so enabled can be left null, which is a different value from an explicit false.
     */
    @Key
    private Boolean enabled;
    
    @Key
    private String secondaryPsk;
    
    public Boolean getEnabled() {
        return this.enabled;
    }
    
    public String getSecondaryPsk() {
        return this.secondaryPsk;
    }
    
    @Override
    public UpdateSecondaryPskRequest set(String fieldName, Object value) {
        return (UpdateSecondaryPskRequest) super.set(fieldName, value);
    }
    
    @Override
    public UpdateSecondaryPskRequest clone() {
        return (UpdateSecondaryPskRequest) super.clone();
    }
    
    public UpdateSecondaryPskRequest setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    
    public UpdateSecondaryPskRequest setSecondaryPsk(String secondaryPsk) {
        this.secondaryPsk = secondaryPsk;
        return this;
    }
    
}
