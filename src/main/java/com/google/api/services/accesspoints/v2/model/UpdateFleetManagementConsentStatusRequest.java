package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Request body carrying one consent flag.
 */
public final class UpdateFleetManagementConsentStatusRequest extends GenericJson{

    /**
     * Null leaves consent out of the JSON; false sends it as false.
     */
    @Key
    private Boolean consent;


    @Override
    public GenericJson set(String s, Object o) {
        return setField(s, o);
    }


    @Override
    public UpdateFleetManagementConsentStatusRequest clone() {
        return (UpdateFleetManagementConsentStatusRequest) super.clone();
    }


    /**
     * super.set avoids recursing through set.
     */
    public UpdateFleetManagementConsentStatusRequest setField(String s, Object obj) {
        super.set(s, obj);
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
