package com.google.api.services.people_pa.v2.model;

import unnamed.bfy;
import unnamed.bhm;

/**
 * Has no fields of its own. Only the typed set and clone overrides are added.
 */
public final class BlockPeopleResponse extends bfy {
    @Override
    public final BlockPeopleResponse set_2(String name, Object value) {
        return (BlockPeopleResponse) super.set_2(name, value);
    }

    @Override
    public final BlockPeopleResponse clone_3() {
        return (BlockPeopleResponse) super.clone_3();
    }

    @Override
    public final bhm clone_2() {
        return (BlockPeopleResponse) super.clone_3();
    }

    @Override
    public final bhm set(String name, Object value) {
        return (BlockPeopleResponse) super.set_2(name, value);
    }

    @Override
    public final Object clone() {
        return (BlockPeopleResponse) super.clone_3();
    }
}
