package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Pairs a contact group id with a type string. Neither is checked, so empty or null values are
 * stored as given.
 */
public final class EmailContactGroupPreference extends GenericModel {

    @Key
    private String contactGroupId;

    @Key
    private String type;

    @Override
    public final EmailContactGroupPreference clone() {
        return copyModel();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setModelField(fieldName, value);
    }

    public final String getContactGroupId() {
        return contactGroupId;
    }

    public final EmailContactGroupPreference setContactGroupId(String contactGroupId) {
        this.contactGroupId = contactGroupId;
        return this;
    }

    public final String getType() {
        return type;
    }

    public final EmailContactGroupPreference setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * The covariant return keeps this class's setters available when chaining. The cast throws
     * ClassCastException if the superclass returns another class.
     */
    @Override
    public final EmailContactGroupPreference setModelField(String fieldName, Object value) {
        return (EmailContactGroupPreference) super.setModelField(fieldName, value);
    }

    @Override
    public final EmailContactGroupPreference copyModel() {
        return (EmailContactGroupPreference) super.copyModel();
    }

    @Override
    public final GenericModel copyData() {
        return copyModel();
    }
}
