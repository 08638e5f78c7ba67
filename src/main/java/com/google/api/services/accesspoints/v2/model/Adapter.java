package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * The Adapter wrapper class.
 */
public final class Adapter extends GenericJson {

    /**
     * The activation status of the adapter
     * May be null.
     */
    @Key
    public Boolean activated;

    /**
     * Adapter identifier.
     * May be null.
     */
    @Key
    public String id;

    /**
     * @return value of {@link #activated}
     */
    public Boolean getActivated() {
        // Null is distinct from false and means unset; unboxing a null result throws
        // NullPointerException.
        return activated;
    }

    /**
     * The activation status of the adapter
     *
     * @param activated activated or {@code null} for none
     *
     * @return Adapter
     */
    public Adapter setActivated(Boolean activated) {
        this.activated = activated;
        return this;
    }

    /**
     * @return value of {@link #id}
     */
    public String getId() {
        return id;
    }

    /**
     * Adapter identifier.
     *
     * @param id id or {@code null} for none
     *
     * @return Adapter
     */
    public Adapter setId(String id) {
        // Any string is accepted, and null clears the identifier.
        this.id = id;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Adapter set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as Adapter.
        return (Adapter) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Adapter clone() {
        return (Adapter) super.clone();
    }

}
