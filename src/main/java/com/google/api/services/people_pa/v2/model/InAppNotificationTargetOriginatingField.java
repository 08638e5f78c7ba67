package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InAppNotificationTargetOriginatingField extends GenericJson {
    /**
     * Uses the Integer wrapper, so a missing index reads as null rather than zero, and an explicit
     * zero stays a distinct value.
     */
    @Key
    private Integer fieldIndex;
    @Key
    private String fieldType;
    @Key
    private String value;

    @Override
    public InAppNotificationTargetOriginatingField clone() {
        return (InAppNotificationTargetOriginatingField) super.clone();
    }

    @Override
    public InAppNotificationTargetOriginatingField set(String fieldName, Object value) {
        return (InAppNotificationTargetOriginatingField) super.set(fieldName, value);
    }

    public Integer getFieldIndex() {
        return this.fieldIndex;
    }

    /**
     * Accepts null, which returns the index to the same state as a parsed object that lacked the
     * member.
     */
    public InAppNotificationTargetOriginatingField setFieldIndex(Integer fieldIndex) {
        this.fieldIndex = fieldIndex;
        return this;
    }

    public String getFieldType() {
        return this.fieldType;
    }

    public InAppNotificationTargetOriginatingField setFieldType(String fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public String getValue() {
        return this.value;
    }

    public InAppNotificationTargetOriginatingField setValue(String value) {
        this.value = value;
        return this;
    }
}
