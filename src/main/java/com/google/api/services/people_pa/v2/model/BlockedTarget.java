package com.google.api.services.people_pa.v2.model;

import unnamed.bfy;
import unnamed.bhm;
import unnamed.bhr;

/**
 * One person to block, given by profileId, with fallbackName alongside it.
 */
public final class BlockedTarget extends bfy {
    @bhr
    public String fallbackName;
    @bhr
    public String profileId;

    public final String getFallbackName() {
        return this.fallbackName;
    }

    /**
     * Setters return this for chaining. Either field may be left null.
     */
    public final BlockedTarget setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
        return this;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final BlockedTarget setProfileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    @Override
    public final BlockedTarget set_2(String name, Object value) {
        return (BlockedTarget) super.set_2(name, value);
    }

    @Override
    public final BlockedTarget clone_3() {
        return (BlockedTarget) super.clone_3();
    }

    @Override
    public final bhm clone_2() {
        return (BlockedTarget) super.clone_3();
    }

    @Override
    public final bhm set(String name, Object value) {
        return (BlockedTarget) super.set_2(name, value);
    }

    @Override
    public final Object clone() {
        return (BlockedTarget) super.clone_3();
    }
}
