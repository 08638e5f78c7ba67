/*
 * JSON model of six independent fields: an integer country code, international and national number
 * strings, a validity flag, a region code string and a validation result string. No getter derives
 * one value from another, so the fields agree only if whoever produces the JSON or calls the
 * setters keeps them consistent. Each setter returns this, and a field left unset stays null and
 * is omitted when serialized.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StructuredPhonePhoneNumberI18nData extends GenericJson {
    /**
     * Declared as an Integer here, while StructuredPhoneShortCode keeps its countryCode as a
     * String, so values from the two classes cannot be compared without converting one of them.
     */
    @Key
    private Integer countryCode;
    @Key
    private String internationalNumber;
    /**
     * Boxed Boolean, so null means the value was not reported, which is different from false; the
     * getter is named getIsValid and the JSON key is isValid.
     */
    @Key
    private Boolean isValid;
    @Key
    private String nationalNumber;
    @Key
    private String regionCode;
    /**
     * Plain string; this class places no limit on which values it may hold.
     */
    @Key
    private String validationResult;

    public final Integer getCountryCode() {
        return this.countryCode;
    }

    public final StructuredPhonePhoneNumberI18nData setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public final String getInternationalNumber() {
        return this.internationalNumber;
    }

    public final StructuredPhonePhoneNumberI18nData setInternationalNumber(String internationalNumber) {
        this.internationalNumber = internationalNumber;
        return this;
    }

    public final Boolean getIsValid() {
        return this.isValid;
    }

    public final StructuredPhonePhoneNumberI18nData setIsValid(Boolean isValid) {
        this.isValid = isValid;
        return this;
    }

    public final String getNationalNumber() {
        return this.nationalNumber;
    }

    public final StructuredPhonePhoneNumberI18nData setNationalNumber(String nationalNumber) {
        this.nationalNumber = nationalNumber;
        return this;
    }

    public final String getRegionCode() {
        return this.regionCode;
    }

    public final StructuredPhonePhoneNumberI18nData setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public final String getValidationResult() {
        return this.validationResult;
    }

    public final StructuredPhonePhoneNumberI18nData setValidationResult(String validationResult) {
        this.validationResult = validationResult;
        return this;
    }

    public final StructuredPhonePhoneNumberI18nData set(String fieldName, Object value) {
        return (StructuredPhonePhoneNumberI18nData) super.set(fieldName, value);
    }

    public final StructuredPhonePhoneNumberI18nData clone() {
        return (StructuredPhonePhoneNumberI18nData) super.clone();
    }
}
