/*
 * Holds one Boolean, blockingUpdateRequired, under the JSON key of that name, with a chainable
 * setter and with set and clone delegated to GenericJson.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateNeededResponse extends GenericJson {
    
    /**
     * Boxed Boolean that stays null until set, so a caller testing it in a plain if must check for
     * null first or unboxing throws.
     */
    @Key
    private Boolean blockingUpdateRequired;
    
    public Boolean getBlockingUpdateRequired() {
        return this.blockingUpdateRequired;
    }
    
    @Override
    public UpdateNeededResponse set(String fieldName, Object value) {
        return (UpdateNeededResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateNeededResponse clone() {
        return (UpdateNeededResponse) super.clone();
    }
    
    public UpdateNeededResponse setBlockingUpdateRequired(Boolean blockingUpdateRequired) {
        this.blockingUpdateRequired = blockingUpdateRequired;
        return this;
    }
    
}
