package com.google.api.services.people_pa.v2.model;

import unnamed.bfy;
import unnamed.bgg;
import unnamed.bhm;
import unnamed.bhr;

/**
 * Pairs a Person with the remote id it updates. remoteContactId is a boxed Long, so an absent id
 * is null.
 */
public final class BulkUploadExternalContactsRequestContactToUpdate extends bfy {
    @bhr
    public Person person;
    @bgg
    @bhr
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

    /**
     * Returns this for chaining; a null id is stored as given.
     */
    public final BulkUploadExternalContactsRequestContactToUpdate setRemoteContactId(Long remoteContactId) {
        this.remoteContactId = remoteContactId;
        return this;
    }

    @Override
    public final BulkUploadExternalContactsRequestContactToUpdate set_2(String name, Object value) {
        return (BulkUploadExternalContactsRequestContactToUpdate) super.set_2(name, value);
    }

    @Override
    public final BulkUploadExternalContactsRequestContactToUpdate clone_3() {
        return (BulkUploadExternalContactsRequestContactToUpdate) super.clone_3();
    }

    @Override
    public final bhm clone_2() {
        return (BulkUploadExternalContactsRequestContactToUpdate) super.clone_3();
    }

    @Override
    public final bhm set(String name, Object value) {
        return (BulkUploadExternalContactsRequestContactToUpdate) super.set_2(name, value);
    }

    @Override
    public final Object clone() {
        return (BulkUploadExternalContactsRequestContactToUpdate) super.clone_3();
    }
}
