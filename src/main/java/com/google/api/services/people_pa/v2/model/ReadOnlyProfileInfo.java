/*
 * Carries profile facts about a person as a JSON-mapped object, pairing plain strings and string
 * lists with nested model objects for the account email, field metadata and owner statistics. Each
 * @Key field maps to the JSON key of the same name, and each setter stores its argument unchanged
 * and returns this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ReadOnlyProfileInfo extends GenericJson {
    /**
     * A nested object, parsed from its own JSON sub-object, and null when the key is missing.
     */
    @Key
    private AccountEmail  accountEmail;
    /**
     * Each entry is kept as a plain string; the model checks no value against a fixed set, so
     * unknown values pass through unchanged.
     */
    @Key
    private List<String> blockType;
    /**
     * A boxed Boolean, so there are three states: true, false, or null when the key is absent. Use
     * Boolean.TRUE.equals to treat null as false.
     */
    @Key
    private Boolean       inViewerDomain;
    /**
     * Same representation as blockType: a list of strings stored as received.
     */
    @Key
    private List<String> incomingBlockType;
    /**
     * A shared metadata type that Relation, SipAddress, Skills and the relationship classes also
     * carry.
     */
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private String        muteState;
    @Key
    private String        objectType;
    @Key
    private String        ownerId;
    /**
     * A list of strings stored as given, with no check of its entries.
     */
    @Key
    private List<String> ownerUserType;
    @Key
    private String        plusPageType;
    /**
     * A nested object, null until it is parsed from JSON or set.
     */
    @Key
    private ProfileOwnerStats profileOwnerStats;

    public final AccountEmail getAccountEmail() {
        return this.accountEmail;
    }

    public final ReadOnlyProfileInfo setAccountEmail(final AccountEmail accountEmail) {
        this.accountEmail = accountEmail;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public final List<String> getBlockType() {
        return this.blockType;
    }

    public final ReadOnlyProfileInfo setBlockType(final List<String> blockType) {
        this.blockType = blockType;
        return this;
    }

    public final Boolean getInViewerDomain() {
        return this.inViewerDomain;
    }

    public final ReadOnlyProfileInfo setInViewerDomain(final Boolean inViewerDomain) {
        this.inViewerDomain = inViewerDomain;
        return this;
    }

    public final List<String> getIncomingBlockType() {
        return this.incomingBlockType;
    }

    public final ReadOnlyProfileInfo setIncomingBlockType(final List<String> incomingBlockType) {
        this.incomingBlockType = incomingBlockType;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final ReadOnlyProfileInfo setMetadata(final PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final String getMuteState() {
        return this.muteState;
    }

    public final ReadOnlyProfileInfo setMuteState(final String muteState) {
        this.muteState = muteState;
        return this;
    }

    public final String getObjectType() {
        return this.objectType;
    }

    public final ReadOnlyProfileInfo setObjectType(final String objectType) {
        this.objectType = objectType;
        return this;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final ReadOnlyProfileInfo setOwnerId(final String ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public final List<String> getOwnerUserType() {
        return this.ownerUserType;
    }

    public final ReadOnlyProfileInfo setOwnerUserType(final List<String> ownerUserType) {
        this.ownerUserType = ownerUserType;
        return this;
    }

    public final String getPlusPageType() {
        return this.plusPageType;
    }

    public final ReadOnlyProfileInfo setPlusPageType(final String plusPageType) {
        this.plusPageType = plusPageType;
        return this;
    }

    public final ProfileOwnerStats getProfileOwnerStats() {
        return this.profileOwnerStats;
    }

    public final ReadOnlyProfileInfo setProfileOwnerStats(final ProfileOwnerStats profileOwnerStats) {
        this.profileOwnerStats = profileOwnerStats;
        return this;
    }

    @Override
    public final ReadOnlyProfileInfo set(final String fieldName, final Object value) {
        return (ReadOnlyProfileInfo)super.set(fieldName, value);
    }

    /**
     * Returns super.clone() cast back to ReadOnlyProfileInfo.
     */
    @Override
    public final ReadOnlyProfileInfo clone() {
        return (ReadOnlyProfileInfo)super.clone();
    }
}
