package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Four text fields, each null until set; the getters return null in that case, not an empty
 * string.
 */
public final class GwaelOobeCopy extends GenericModel {
    @Key
    private String continueButtonText;
    @Key
    private String description;
    @Key
    private String redirectButtonText;
    @Key
    private String title;

    @Override
    public final GwaelOobeCopy clone() {
        return (GwaelOobeCopy) super.clone();
    }

    public final GwaelOobeCopy set_2(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final String getContinueButtonText() {
        return this.continueButtonText;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getRedirectButtonText() {
        return this.redirectButtonText;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * This override must keep GenericModel as its return type, so it forwards to set_2, which runs
     * super.set and returns this typed as GwaelOobeCopy.
     */
    @Override
    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final GwaelOobeCopy setContinueButtonText(String continueButtonText) {
        this.continueButtonText = continueButtonText;
        return this;
    }

    public final GwaelOobeCopy setDescription(String description) {
        this.description = description;
        return this;
    }

    public final GwaelOobeCopy setRedirectButtonText(String redirectButtonText) {
        this.redirectButtonText = redirectButtonText;
        return this;
    }

    public final GwaelOobeCopy setTitle(String title) {
        this.title = title;
        return this;
    }
}
