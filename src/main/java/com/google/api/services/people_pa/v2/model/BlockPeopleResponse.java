package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Empty response model for blocking people; any keys the server sends are kept only as generic
 * extra entries.
 */
public final class BlockPeopleResponse extends GenericJson {
    @Override
    public final BlockPeopleResponse set(String name, Object value) {
        return (BlockPeopleResponse) super.set(name, value);
    }

    @Override
    public final BlockPeopleResponse clone() {
        return (BlockPeopleResponse) super.clone();
    }
}
