package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class UpdateApplicationPrioritizationResponse extends GenericJson{

    @Override
    public GenericJson set(String fieldName, Object value) {
        return setField(fieldName, value);
    }


    @Override
    public UpdateApplicationPrioritizationResponse clone() {
        return (UpdateApplicationPrioritizationResponse) super.clone();
    }


    public UpdateApplicationPrioritizationResponse setField(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

}
