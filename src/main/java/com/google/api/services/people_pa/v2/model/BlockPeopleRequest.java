/*
 * JSON request body listing the people to block, each one a BlockedTarget. It is mapped through
 * GenericJson, and the setter returns this so calls chain.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BlockPeopleRequest extends GenericJson {
    @Key
    public List<BlockedTarget> people;

    public final List<BlockedTarget> getPeople() {
        return this.people;
    }

    public final BlockPeopleRequest setPeople(List<BlockedTarget> people) {
        this.people = people;
        return this;
    }

    @Override
    public final BlockPeopleRequest set(String name, Object value) {
        return (BlockPeopleRequest) super.set(name, value);
    }

    @Override
    public final BlockPeopleRequest clone() {
        return (BlockPeopleRequest) super.clone();
    }
}
