package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;

/**
 * Has no fields of its own. Only the typed set and clone overrides are added.
 */
public final class BlockPeopleResponse extends GenericModel {
    @Override
    public final BlockPeopleResponse set_2(String name, Object value) {
        return (BlockPeopleResponse) super.set_2(name, value);
    }

    @Override
    public final BlockPeopleResponse clone_3() {
        return (BlockPeopleResponse) super.clone_3();
    }

    @Override
    public final GenericModel clone_2() {
        return (BlockPeopleResponse) super.clone_3();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return (BlockPeopleResponse) super.set_2(name, value);
    }

    @Override
    public final BlockPeopleResponse clone() {
        return (BlockPeopleResponse) super.clone_3();
    }
}
