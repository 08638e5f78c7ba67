/*
 * Wraps one string under the JSON key of the same name as its field. It adds no escaping, checking
 * or building logic of its own.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SafeHtmlProto extends GenericJson {
    /**
     * Moved to and from JSON as an ordinary string; the JSON key is the field name exactly as
     * spelled.
     */
    @Key
    private String        privateDoNotAccessOrElseSafeHtmlWrappedValue;

    public final String getPrivateDoNotAccessOrElseSafeHtmlWrappedValue() {
        return this.privateDoNotAccessOrElseSafeHtmlWrappedValue;
    }

    /**
     * Stores any string unchanged; nothing in this class checks or transforms the content.
     */
    public final SafeHtmlProto setPrivateDoNotAccessOrElseSafeHtmlWrappedValue(final String privateDoNotAccessOrElseSafeHtmlWrappedValue) {
        this.privateDoNotAccessOrElseSafeHtmlWrappedValue = privateDoNotAccessOrElseSafeHtmlWrappedValue;
        return this;
    }

    /**
     * Narrows GenericJson.set to this type for chaining.
     */
    @Override
    public final SafeHtmlProto set(final String fieldName, final Object value) {
        return (SafeHtmlProto)super.set(fieldName, value);
    }

    @Override
    public final SafeHtmlProto clone() {
        return (SafeHtmlProto)super.clone();
    }
}
