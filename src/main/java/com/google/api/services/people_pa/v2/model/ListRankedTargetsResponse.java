/*
 * Declares no fields, so every property of the parsed JSON lands in GenericJson's key map and is
 * read with get by name.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

public final class ListRankedTargetsResponse extends GenericJson {

    @Override
    public final ListRankedTargetsResponse set(String name, Object value) {
        return (ListRankedTargetsResponse) super.set(name, value);
    }

    @Override
    public final ListRankedTargetsResponse clone() {
        return (ListRankedTargetsResponse) super.clone();
    }
}
