package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Response model with no declared fields; any keys in the reply land in GenericData's unknown-key
 * map and can be read through get.
 */
public final class UpdateApplicationPrioritizationResponse extends GenericJson{

    @Override
    public UpdateApplicationPrioritizationResponse clone() {
        return (UpdateApplicationPrioritizationResponse) super.clone();
    }


    public UpdateApplicationPrioritizationResponse set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

}
