package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Holds four keyed fields. Every field starts null and stays null until set directly or through
 * set.
 */
public final class Membership extends GenericJson {
    @Key
    private String circleId;
    @Key
    private String contactGroupId;
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private String systemContactGroupId;

    public final String getCircleId() {
        return this.circleId;
    }

    public final Membership setCircleId(String valueCircleId) {
        this.circleId = valueCircleId;
        return this;
    }

    public final String getContactGroupId() {
        return this.contactGroupId;
    }

    public final Membership setContactGroupId(String valueContactGroupId) {
        this.contactGroupId = valueContactGroupId;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final Membership setMetadata(PersonFieldMetadata valueMetadata) {
        this.metadata = valueMetadata;
        return this;
    }

    public final String getSystemContactGroupId() {
        return this.systemContactGroupId;
    }

    public final Membership setSystemContactGroupId(String valueSystemContactGroupId) {
        this.systemContactGroupId = valueSystemContactGroupId;
        return this;
    }

    /**
     * Narrows the return type of the inherited set. The cast holds only while the base call
     * returns an instance of this class.
     */
    @Override
    public final Membership set(String valueKey, Object valueValue) {
        return (Membership) super.set(valueKey, valueValue);
    }

    @Override
    public final Membership clone() {
        return (Membership) super.clone();
    }
}
