/*
 * JSON model that pairs a code string with a countryCode string. Both stay null until they are set
 * or parsed, and null fields are left out of serialized JSON.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StructuredPhoneShortCode extends GenericJson {
    @Key
    private String code;
    /**
     * Kept as a String, unlike the Integer countryCode in StructuredPhonePhoneNumberI18nData, so a
     * value with leading zeros is preserved unchanged.
     */
    @Key
    private String countryCode;

    public final String getCode() {
        return this.code;
    }

    public final StructuredPhoneShortCode setCode(String code) {
        this.code = code;
        return this;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final StructuredPhoneShortCode setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public final StructuredPhoneShortCode set(String fieldName, Object value) {
        return (StructuredPhoneShortCode) super.set(fieldName, value);
    }

    public final StructuredPhoneShortCode clone() {
        return (StructuredPhoneShortCode) super.clone();
    }
}
