package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Response model with no declared fields; any keys the reply holds are kept in GenericData's
 * unknown-key map.
 */
public final class UpdateFleetManagementConsentStatusResponse extends GenericJson{

    @Override
    public UpdateFleetManagementConsentStatusResponse clone() {
        return (UpdateFleetManagementConsentStatusResponse) super.clone();
    }


    public UpdateFleetManagementConsentStatusResponse set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

}
