/*
 * Carries one interaction setting as JSON: a boxed Boolean allowed flag, a string interaction type
 * and a nested PersonFieldMetadata. Each is bound by @Key to a JSON key of the same name. Chained
 * setters build an instance, and the typed set and clone return this class from GenericJson's
 * map-based operations.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InteractionSettings extends GenericJson {
    /**
     * Whether interactions are allowed
     */
    @Key
    private Boolean allowed;

    /**
     * Interaction type
     */
    @Key
    private String interaction;

    /**
     * Metadata about a field
     */
    @Key
    private PersonFieldMetadata metadata;

    /**
     * Whether interactions are allowed
     */
    public final Boolean getAllowed() {
        // Returns null, not false, when the allowed key was absent from the parsed JSON, so
        // callers must check before unboxing.
        return allowed;
    }

    /**
     * Whether interactions are allowed
     */
    public final InteractionSettings setAllowed(Boolean allowed) {
        this.allowed = allowed;
        return this;
    }

    /**
     * Interaction type
     */
    public final String getInteraction() {
        return interaction;
    }

    /**
     * Interaction type
     */
    public final InteractionSettings setInteraction(String interaction) {
        this.interaction = interaction;
        return this;
    }

    /**
     * Metadata about a field
     */
    public final PersonFieldMetadata getMetadata() {
        return metadata;
    }

    /**
     * Metadata about a field
     */
    public final InteractionSettings setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    @Override
    public final InteractionSettings set(String name, Object value) {
        // Routes a known name such as interaction to its field, and any other name into the
        // unknown-key map.
        return (InteractionSettings) super.set(name, value);
    }

    @Override
    public final InteractionSettings clone() {
        return (InteractionSettings) super.clone();
    }
}
