package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InteractionInteractionSource extends GenericJson {
    @Key
    private String application;

    @Override
    public InteractionInteractionSource clone() {
        return (InteractionInteractionSource) super.clone();
    }

    @Override
    public InteractionInteractionSource set(String fieldName, Object value) {
        return (InteractionInteractionSource) super.set(fieldName, value);
    }

    public String getApplication() {
        return this.application;
    }

    /**
     * Returns this for chaining; passing null leaves the object as if the application member had
     * been absent from the parsed JSON.
     */
    public InteractionInteractionSource setApplication(String application) {
        this.application = application;
        return this;
    }
}
