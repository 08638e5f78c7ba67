/*
 * Holds a single updateState string bound by @Key to the JSON key of that name; its setter returns
 * this, and set and clone delegate to GenericJson with a cast back to this class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateInformation extends GenericJson {
    
    @Key
    private String updateState;
    
    public String getUpdateState() {
        return this.updateState;
    }
    
    @Override
    public UpdateInformation set(String fieldName, Object value) {
        return (UpdateInformation) super.set(fieldName, value);
    }
    
    @Override
    public UpdateInformation clone() {
        return (UpdateInformation) super.clone();
    }
    
    public UpdateInformation setUpdateState(String updateState) {
        this.updateState = updateState;
        return this;
    }
    
}
