/*
 * Pairs one Person with the numeric remote id it has in the external source, forming one entry of
 * an upload request's contact-to-update list. Setters return this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class UploadExternalContactsRequestExternalContact extends GenericJson {
    @Key
    private Person person;

    @JsonString
    @Key
    private Long remoteContactId;

    public final Person getPerson() {
        return person;
    }

    public final UploadExternalContactsRequestExternalContact setPerson(Person person) {
        this.person = person;
        return this;
    }

    public final Long getRemoteContactId() {
        return remoteContactId;
    }

    public final UploadExternalContactsRequestExternalContact setRemoteContactId(Long remoteContactId) {
        this.remoteContactId = remoteContactId;
        return this;
    }

    @Override
    public final UploadExternalContactsRequestExternalContact set(String fieldName, Object value) {
        return (UploadExternalContactsRequestExternalContact) super.set(fieldName, value);
    }

    @Override
    public final UploadExternalContactsRequestExternalContact clone() {
        return (UploadExternalContactsRequestExternalContact) super.clone();
    }
}
