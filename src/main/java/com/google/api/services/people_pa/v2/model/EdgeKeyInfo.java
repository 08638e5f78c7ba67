package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * All three fields start null. Setters store values as given and return this for chaining.
 */
public final class EdgeKeyInfo extends GenericModel {

    @Key
    private String containerId;

    @Key
    private String containerType;

    @Key
    private Boolean materialized;

    /**
     * Delegates to copyModel, so a clone has the same type as the other copy methods return.
     */
    @Override
    public final EdgeKeyInfo clone() {
        return copyModel();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setModelField(fieldName, value);
    }

    public final String getContainerId() {
        return containerId;
    }

    public final EdgeKeyInfo setContainerId(String containerId) {
        this.containerId = containerId;
        return this;
    }

    public final String getContainerType() {
        return containerType;
    }

    public final EdgeKeyInfo setContainerType(String containerType) {
        this.containerType = containerType;
        return this;
    }

    /**
     * Has three states: true, false, or null when never set. Unboxing null in a condition throws
     * NullPointerException.
     */
    public final Boolean getMaterialized() {
        return materialized;
    }

    public final EdgeKeyInfo setMaterialized(Boolean materialized) {
        this.materialized = materialized;
        return this;
    }

    @Override
    public final EdgeKeyInfo setModelField(String fieldName, Object value) {
        return (EdgeKeyInfo) super.setModelField(fieldName, value);
    }

    @Override
    public final EdgeKeyInfo copyModel() {
        return (EdgeKeyInfo) super.copyModel();
    }

    @Override
    public final GenericModel copyData() {
        return copyModel();
    }
}
