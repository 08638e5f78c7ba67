package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * No declared fields; whatever the reply holds lands in the generic key map.
 */
public final class UpdateFleetManagementConsentStatusResponse extends GenericJson{

    @Override
    public GenericJson set(String fieldName, Object value) {
        return setField(fieldName, value);
    }


    @Override
    public UpdateFleetManagementConsentStatusResponse clone() {
        return (UpdateFleetManagementConsentStatusResponse) super.clone();
    }


    public UpdateFleetManagementConsentStatusResponse setField(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

}
