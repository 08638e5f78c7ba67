/*
 * Describes how something is shared as a JSON-mapped object: an ownership string and a list of
 * PersonId entries. A static block touches the PersonId class through the library Data helper when
 * this class loads.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ShareState extends GenericJson {
    @Key
    private String        ownership;
    /**
     * Each element is parsed as a PersonId. The list is stored by reference.
     */
    @Key
    private List<PersonId> sharedWith;
    
    static {
        // Runs once when ShareState is initialized. It asks the library for its null placeholder
        // instance of PersonId and discards the result, which references and loads PersonId
        // together with this class.
        Data.nullOf(PersonId.class);
    }

    public final String getOwnership() {
        return this.ownership;
    }

    public final ShareState setOwnership(final String ownership) {
        this.ownership = ownership;
        return this;
    }

    public final List<PersonId> getSharedWith() {
        return this.sharedWith;
    }

    public final ShareState setSharedWith(final List<PersonId> sharedWith) {
        this.sharedWith = sharedWith;
        return this;
    }

    /**
     * Narrows GenericJson.set so chained calls stay typed as ShareState.
     */
    @Override
    public final ShareState set(final String fieldName, final Object value) {
        return (ShareState)super.set(fieldName, value);
    }

    @Override
    public final ShareState clone() {
        return (ShareState)super.clone();
    }
}
