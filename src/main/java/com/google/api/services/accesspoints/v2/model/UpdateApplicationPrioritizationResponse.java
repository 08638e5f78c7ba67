package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class UpdateApplicationPrioritizationResponse extends GenericJson{

    @Override
    public GenericJson set(String s, Object o) {
        return setField(s, o);
    }


    @Override
    public UpdateApplicationPrioritizationResponse clone() {
        return (UpdateApplicationPrioritizationResponse) super.clone();
    }


    public UpdateApplicationPrioritizationResponse setField(String s, Object obj) {
        super.set(s, obj);
        return this;
    }

}
