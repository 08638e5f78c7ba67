/*
 * JSON model for a phone entry that holds two nested structures, a StructuredPhonePhoneNumber and
 * a StructuredPhoneShortCode, beside the plain strings type and formattedType. The library parses
 * each nested object into its own model class from the declared @Key field type. To read a number,
 * a caller goes through getPhoneNumber or getShortCode and then that object's getters.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StructuredPhone extends GenericJson {
    @Key
    private String formattedType;
    @Key
    private StructuredPhonePhoneNumber phoneNumber;
    @Key
    private StructuredPhoneShortCode shortCode;
    @Key
    private String type;

    public final String getFormattedType() {
        return this.formattedType;
    }

    public final StructuredPhone setFormattedType(String formattedType) {
        this.formattedType = formattedType;
        return this;
    }

    public final StructuredPhonePhoneNumber getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Stores the reference, so later changes to the passed object also show up in this one.
     */
    public final StructuredPhone setPhoneNumber(StructuredPhonePhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public final StructuredPhoneShortCode getShortCode() {
        return this.shortCode;
    }

    public final StructuredPhone setShortCode(StructuredPhoneShortCode shortCode) {
        this.shortCode = shortCode;
        return this;
    }

    public final String getType() {
        return this.type;
    }

    public final StructuredPhone setType(String type) {
        this.type = type;
        return this;
    }

    public final StructuredPhone set(String fieldName, Object value) {
        return (StructuredPhone) super.set(fieldName, value);
    }

    public final StructuredPhone clone() {
        return (StructuredPhone) super.clone();
    }
}
