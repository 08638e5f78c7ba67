/*
 * Holds four strings named title, description, continue button text and redirect button text, each
 * tied to a JSON key by @Key and filled in by GenericJson when parsed. Getters return the strings
 * as stored, and setters return this so several can be set in one chained expression.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GwaelOobeCopy extends GenericJson {
    /**
     * Any field left null is omitted when this object is serialized.
     */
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
        // super.clone returns this class, so the cast cannot fail.
        return (GwaelOobeCopy) super.clone();
    }

    public final GwaelOobeCopy set(String fieldName, Object value) {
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
     * Returns this, so each of the four setters can be chained.
     */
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
