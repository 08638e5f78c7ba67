/*
 * JSON model pairing a contact group id with a type, both plain strings bound by @Key. Setters
 * return this, so a preference can be built in one chained expression, for example new
 * EmailContactGroupPreference().setContactGroupId(id).setType(t).
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmailContactGroupPreference extends GenericJson {

    @Key
    private String contactGroupId;

    @Key
    private String type;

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
     * Returns this type rather than GenericJson, so chaining still works after a set by key name.
     */
    @Override
    public final EmailContactGroupPreference set(String fieldName, Object value) {
        return (EmailContactGroupPreference) super.set(fieldName, value);
    }

    @Override
    public final EmailContactGroupPreference clone() {
        return (EmailContactGroupPreference) super.clone();
    }
}
