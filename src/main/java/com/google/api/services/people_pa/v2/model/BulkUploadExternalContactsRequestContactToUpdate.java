/*
 * JSON model for one contact in a bulk upload, pairing a Person with the numeric id the contact
 * has in the remote source. Setters return this so calls chain.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class BulkUploadExternalContactsRequestContactToUpdate extends GenericJson {
    @Key
    public Person person;
    /**
     * The id travels as a JSON string because of JsonString, which keeps all 64 bits intact for
     * readers that parse numbers as doubles; the Long is boxed, so null means the key is absent.
     */
    @JsonString
    @Key
    public Long remoteContactId;

    public final Person getPerson() {
        return this.person;
    }

    public final BulkUploadExternalContactsRequestContactToUpdate setPerson(Person person) {
        this.person = person;
        return this;
    }

    public final Long getRemoteContactId() {
        return this.remoteContactId;
    }

    public final BulkUploadExternalContactsRequestContactToUpdate setRemoteContactId(Long remoteContactId) {
        this.remoteContactId = remoteContactId;
        return this;
    }

    @Override
    public final BulkUploadExternalContactsRequestContactToUpdate set(String name, Object value) {
        // Unknown key names are stored as extra entries and not dropped.
        return (BulkUploadExternalContactsRequestContactToUpdate) super.set(name, value);
    }

    @Override
    public final BulkUploadExternalContactsRequestContactToUpdate clone() {
        return (BulkUploadExternalContactsRequestContactToUpdate) super.clone();
    }
}
