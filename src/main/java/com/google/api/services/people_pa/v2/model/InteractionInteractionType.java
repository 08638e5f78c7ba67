package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InteractionInteractionType extends GenericJson {
    @Key
    private String type;

    @Override
    public InteractionInteractionType clone() {
        return (InteractionInteractionType) super.clone();
    }

    /**
     * Narrows the return type; names other than type go into GenericJson's unknown key map.
     */
    @Override
    public InteractionInteractionType set(String fieldName, Object value) {
        return (InteractionInteractionType) super.set(fieldName, value);
    }

    public String getType() {
        return this.type;
    }

    public InteractionInteractionType setType(String type) {
        this.type = type;
        return this;
    }
}
