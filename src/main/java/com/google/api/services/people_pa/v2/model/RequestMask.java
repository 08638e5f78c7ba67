/*
 * Request options sent as a JSON-mapped object of strings and one string list, with each setter
 * storing its argument unchanged and returning this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RequestMask extends GenericJson {
    /**
     * An opaque string; nothing here parses it or checks its contents.
     */
    @Key
    private String        customRequestMask;
    @Key
    private String        imageUrlType;
    /**
     * The only list field here. It is stored by reference, so later changes to the caller's list
     * show up in the request.
     */
    @Key
    private List<String> includeContainer;
    /**
     * A single string rather than a list; the model does no splitting or validation.
     */
    @Key
    private String        includeField;
    /**
     * Typed as a String, not a Boolean, so its value is sent exactly as given.
     */
    @Key
    private String        includePeopleInCommon;

    public final String getCustomRequestMask() {
        return this.customRequestMask;
    }

    public final RequestMask setCustomRequestMask(final String customRequestMask) {
        this.customRequestMask = customRequestMask;
        return this;
    }

    public final String getImageUrlType() {
        return this.imageUrlType;
    }

    public final RequestMask setImageUrlType(final String imageUrlType) {
        this.imageUrlType = imageUrlType;
        return this;
    }

    public final List<String> getIncludeContainer() {
        return this.includeContainer;
    }

    public final RequestMask setIncludeContainer(final List<String> includeContainer) {
        this.includeContainer = includeContainer;
        return this;
    }

    public final String getIncludeField() {
        return this.includeField;
    }

    public final RequestMask setIncludeField(final String includeField) {
        this.includeField = includeField;
        return this;
    }

    public final String getIncludePeopleInCommon() {
        return this.includePeopleInCommon;
    }

    public final RequestMask setIncludePeopleInCommon(final String includePeopleInCommon) {
        this.includePeopleInCommon = includePeopleInCommon;
        return this;
    }

    /**
     * Narrows GenericJson.set; names that match no field become extra JSON keys.
     */
    @Override
    public final RequestMask set(final String fieldName, final Object value) {
        return (RequestMask)super.set(fieldName, value);
    }

    /**
     * Returns super.clone() cast back to RequestMask.
     */
    @Override
    public final RequestMask clone() {
        return (RequestMask)super.clone();
    }
}
