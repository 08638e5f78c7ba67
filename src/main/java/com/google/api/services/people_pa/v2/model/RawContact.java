/*
 * Holds one contact record as a JSON-mapped data object: each @Key field is read from and written
 * to the JSON key of the same name by the GenericJson machinery, and every setter returns this so
 * calls can be chained. The two picture fields are kept as base64 text, and the encode and decode
 * methods convert between that text and raw bytes, so the same field can be filled either through
 * its string setter or through its byte-array encoder. Lists given to the setters are stored by
 * reference, so later changes to the caller's list show up in this object.
 */
package com.google.api.services.people_pa.v2.model;

import java.math.BigInteger;
import java.util.List;

import com.google.api.client.util.Base64;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class RawContact extends GenericJson {
    @Key
    private String        displayPhoto;
    @Key
    private List<EmailAddress> emailAddress;
    @JsonString
    @Key
    private BigInteger lastTimeContacted;
    @Key
    private String        name;
    @Key
    private String        nickname;
    @Key
    private String        notes;
    @Key
    private List<PhoneNumber> phoneNumber;
    @Key
    private List<PostalAddress> physicalAddress;
    @Key
    private String        source;
    @Key
    private String        thumbnail;
    /**
     * Boxed, so an absent key leaves null rather than zero, and unboxing it without a check
     * throws.
     */
    @Key
    private Integer       timesContacted;
    @Key
    private String        uniqueId;

    public final String getDisplayPhoto() {
        return this.displayPhoto;
    }

    /**
     * Decodes whatever text the field holds with the library Base64, so the bytes are only
     * meaningful if the field was filled with base64 text, for example by encodeDisplayPhoto.
     */
    public final byte[] decodeDisplayPhoto() {
        return Base64.decodeBase64(this.displayPhoto);
    }

    public final RawContact setDisplayPhoto(final String displayPhoto) {
        this.displayPhoto = displayPhoto;
        return this;
    }

    /**
     * Stores the bytes as URL-safe base64 without padding: the bytes 0xFB 0xFF become "-_8" rather
     * than the standard "+/8=". This replaces any value set earlier through setDisplayPhoto.
     */
    public final RawContact encodeDisplayPhoto(final byte[] array) {
        this.displayPhoto = Base64.encodeBase64URLSafeString(array);
        return this;
    }

    public final List<EmailAddress> getEmailAddress() {
        return this.emailAddress;
    }

    public final RawContact setEmailAddress(final List<EmailAddress> emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    public final BigInteger getLastTimeContacted() {
        return this.lastTimeContacted;
    }

    public final RawContact setLastTimeContacted(final BigInteger lastTimeContacted) {
        this.lastTimeContacted = lastTimeContacted;
        return this;
    }

    public final String getName() {
        return this.name;
    }

    public final RawContact setName(final String name) {
        this.name = name;
        return this;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final RawContact setNickname(final String nickname) {
        this.nickname = nickname;
        return this;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final RawContact setNotes(final String notes) {
        this.notes = notes;
        return this;
    }

    public final List<PhoneNumber> getPhoneNumber() {
        return this.phoneNumber;
    }

    public final RawContact setPhoneNumber(final List<PhoneNumber> phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public final List<PostalAddress> getPhysicalAddress() {
        return this.physicalAddress;
    }

    public final RawContact setPhysicalAddress(final List<PostalAddress> physicalAddress) {
        this.physicalAddress = physicalAddress;
        return this;
    }

    public final String getSource() {
        return this.source;
    }

    public final RawContact setSource(final String source) {
        this.source = source;
        return this;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Decodes the thumbnail text the same way as decodeDisplayPhoto.
     */
    public final byte[] decodeThumbnail() {
        return Base64.decodeBase64(this.thumbnail);
    }

    public final RawContact setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /**
     * Uses the same URL-safe, unpadded encoding as encodeDisplayPhoto and overwrites any thumbnail
     * string set before.
     */
    public final RawContact encodeThumbnail(final byte[] array) {
        this.thumbnail = Base64.encodeBase64URLSafeString(array);
        return this;
    }

    public final Integer getTimesContacted() {
        return this.timesContacted;
    }

    public final RawContact setTimesContacted(final Integer timesContacted) {
        this.timesContacted = timesContacted;
        return this;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final RawContact setUniqueId(final String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    @Override
    public final RawContact set(final String fieldName, final Object value) {
        return (RawContact)super.set(fieldName, value);
    }

    /**
     * Casts the result of super.clone() back to RawContact so callers need no cast.
     */
    @Override
    public final RawContact clone() {
        return (RawContact)super.clone();
    }
}
