package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateFleetManagementConsentStatusRequest extends GenericJson{

    /**
     * Null leaves the key out of the serialized body; true and false are sent as they are.
     */
    @Key
    private Boolean consent;


    @Override
    public UpdateFleetManagementConsentStatusRequest clone() {
        return (UpdateFleetManagementConsentStatusRequest) super.clone();
    }


    public UpdateFleetManagementConsentStatusRequest set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }


    public Boolean getConsent() {
        return this.consent;
    }


    public UpdateFleetManagementConsentStatusRequest setConsent(Boolean consent) {
        this.consent = consent;
        return this;
    }
}
