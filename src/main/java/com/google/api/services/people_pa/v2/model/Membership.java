package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds four keyed fields. Every field starts null and stays null until set directly or through
 * set/setModel.
 */
public final class Membership extends GenericModel {
    @Key
    private String circleId;
    @Key
    private String contactGroupId;
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private String systemContactGroupId;

    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final Membership clone() {
        return cloneModel();
    }

    /**
     * Routes the generic set through setModel, so a keyed write returns this type rather than
     * GenericData.
     */
    @Override
    public final GenericModel set(String valueKey, Object valueValue) {
        return setModel(valueKey, valueValue);
    }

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
     * Narrows the return type of the inherited setModel. The cast holds only while the base call
     * returns an instance of this class.
     */
    @Override
    public final Membership setModel(String valueKey, Object valueValue) {
        return (Membership) super.setModel(valueKey, valueValue);
    }

    @Override
    public final Membership cloneModel() {
        return (Membership) super.cloneModel();
    }
}
