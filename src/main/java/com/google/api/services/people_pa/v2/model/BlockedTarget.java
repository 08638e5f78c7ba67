/*
 * JSON model naming one person to block: a profile id, plus a fallback name as a second string.
 * Both map to same-named JSON keys, and setters return this so calls chain.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BlockedTarget extends GenericJson {
    @Key
    public String fallbackName;
    @Key
    public String profileId;

    public final String getFallbackName() {
        return this.fallbackName;
    }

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
    public final BlockedTarget set(String name, Object value) {
        return (BlockedTarget) super.set(name, value);
    }

    @Override
    public final BlockedTarget clone() {
        return (BlockedTarget) super.clone();
    }
}
