/*
 * JSON model pairing a container id and a container type string with a materialized flag, bound by
 * @Key for the google-api-client parser. Each setter stores its argument unchecked and returns
 * this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EdgeKeyInfo extends GenericJson {

    @Key
    private String containerId;

    @Key
    private String containerType;

    /**
     * Boxed Boolean gives three states: true, false, or null when the key was never set or sent.
     */
    @Key
    private Boolean materialized;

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

    public final Boolean getMaterialized() {
        return materialized;
    }

    public final EdgeKeyInfo setMaterialized(Boolean materialized) {
        this.materialized = materialized;
        return this;
    }

    @Override
    public final EdgeKeyInfo set(String fieldName, Object value) {
        return (EdgeKeyInfo) super.set(fieldName, value);
    }

    @Override
    public final EdgeKeyInfo clone() {
        return (EdgeKeyInfo) super.clone();
    }
}
