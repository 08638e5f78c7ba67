/*
 * Holds one SIP address entry as a JSON-mapped object with a value, a type, a formatted form of
 * the type and field metadata. Each setter stores its argument unchanged and returns this for
 * chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SipAddress extends GenericJson {
    /**
     * Kept separately from type; this class does not derive either one from the other.
     */
    @Key
    private String        formattedType;
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private String        type;
    /**
     * The address text, stored as given. No SIP syntax is checked here.
     */
    @Key
    private String        value;

    public final String getFormattedType() {
        return this.formattedType;
    }

    public final SipAddress setFormattedType(final String formattedType) {
        this.formattedType = formattedType;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final SipAddress setMetadata(final PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final String getType() {
        return this.type;
    }

    public final SipAddress setType(final String type) {
        this.type = type;
        return this;
    }

    public final String getValue() {
        return this.value;
    }

    public final SipAddress setValue(final String value) {
        this.value = value;
        return this;
    }

    /**
     * Narrows GenericJson.set; names that match no field become extra JSON keys.
     */
    @Override
    public final SipAddress set(final String fieldName, final Object value) {
        return (SipAddress)super.set(fieldName, value);
    }

    /**
     * Returns super.clone() cast back to SipAddress.
     */
    @Override
    public final SipAddress clone() {
        return (SipAddress)super.clone();
    }
}
