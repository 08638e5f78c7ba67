package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InAppNotificationTarget extends GenericJson {
    @Key
    private List<String> app;
    /**
     * Parsed into a nested PersonFieldMetadata object; null when the member is missing.
     */
    @Key
    private PersonFieldMetadata metadata;
    /**
     * Each element is an InAppNotificationTargetOriginatingField, a record of field type, index
     * and value.
     */
    @Key
    private List<InAppNotificationTargetOriginatingField> originatingField;
    @Key
    private String type;
    @Key
    private String value;

    @Override
    public InAppNotificationTarget clone() {
        return (InAppNotificationTarget) super.clone();
    }

    @Override
    public InAppNotificationTarget set(String fieldName, Object value) {
        return (InAppNotificationTarget) super.set(fieldName, value);
    }

    public List<String> getApp() {
        return this.app;
    }

    public InAppNotificationTarget setApp(List<String> app) {
        this.app = app;
        return this;
    }

    public PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public InAppNotificationTarget setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public List<InAppNotificationTargetOriginatingField> getOriginatingField() {
        return this.originatingField;
    }

    public InAppNotificationTarget setOriginatingField(List<InAppNotificationTargetOriginatingField> originatingField) {
        this.originatingField = originatingField;
        return this;
    }

    public String getType() {
        return this.type;
    }

    public InAppNotificationTarget setType(String type) {
        this.type = type;
        return this;
    }

    public String getValue() {
        return this.value;
    }

    public InAppNotificationTarget setValue(String value) {
        this.value = value;
        return this;
    }
}
