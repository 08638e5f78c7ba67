/*
 * JSON model that holds a number string under the key e164 and a nested
 * StructuredPhonePhoneNumberI18nData object. When JSON is parsed, the library builds the nested
 * object from the field's declared type.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StructuredPhonePhoneNumber extends GenericJson {
    @Key
    private String e164;
    @Key
    private StructuredPhonePhoneNumberI18nData i18nData;

    public final String getE164() {
        return this.e164;
    }

    public final StructuredPhonePhoneNumber setE164(String e164) {
        this.e164 = e164;
        return this;
    }

    public final StructuredPhonePhoneNumberI18nData getI18nData() {
        return this.i18nData;
    }

    public final StructuredPhonePhoneNumber setI18nData(StructuredPhonePhoneNumberI18nData i18nData) {
        this.i18nData = i18nData;
        return this;
    }

    public final StructuredPhonePhoneNumber set(String fieldName, Object value) {
        return (StructuredPhonePhoneNumber) super.set(fieldName, value);
    }

    public final StructuredPhonePhoneNumber clone() {
        return (StructuredPhonePhoneNumber) super.clone();
    }
}
