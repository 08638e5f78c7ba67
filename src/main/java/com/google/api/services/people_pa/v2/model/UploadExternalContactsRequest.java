/*
 * Request body for uploading external contacts. It carries a list of contacts to update, the
 * origin of those contacts, a list of numeric remote contact ids to delete and target info, each
 * under a JSON key named like its field. The nested objects are the other
 * UploadExternalContactsRequest model types, so a single parse or write covers the whole tree.
 * Setters return this so a request can be built in one chained expression.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class UploadExternalContactsRequest extends GenericJson {
    @Key
    private List<UploadExternalContactsRequestExternalContact> contactToUpdate;

    @Key
    private UploadExternalContactsRequestContactsOrigin contactsOrigin;

    @JsonString
    @Key
    private List<Long> remoteContactIdToDelete;

    @Key
    private UploadExternalContactsRequestTargetInfo targetInfo;

    public final List<UploadExternalContactsRequestExternalContact> getContactToUpdate() {
        return contactToUpdate;
    }

    public final UploadExternalContactsRequest setContactToUpdate(List<UploadExternalContactsRequestExternalContact> contactToUpdate) {
        this.contactToUpdate = contactToUpdate;
        return this;
    }

    public final UploadExternalContactsRequestContactsOrigin getContactsOrigin() {
        return contactsOrigin;
    }

    public final UploadExternalContactsRequest setContactsOrigin(UploadExternalContactsRequestContactsOrigin contactsOrigin) {
        this.contactsOrigin = contactsOrigin;
        return this;
    }

    public final List<Long> getRemoteContactIdToDelete() {
        return remoteContactIdToDelete;
    }

    /**
     * Keeps the caller's list reference, so ids added to that list afterwards are also sent.
     */
    public final UploadExternalContactsRequest setRemoteContactIdToDelete(List<Long> remoteContactIdToDelete) {
        this.remoteContactIdToDelete = remoteContactIdToDelete;
        return this;
    }

    public final UploadExternalContactsRequestTargetInfo getTargetInfo() {
        return targetInfo;
    }

    public final UploadExternalContactsRequest setTargetInfo(UploadExternalContactsRequestTargetInfo targetInfo) {
        this.targetInfo = targetInfo;
        return this;
    }

    @Override
    public final UploadExternalContactsRequest set(String fieldName, Object value) {
        // super.set writes a matching @Key field or, if no field matches, stores the pair as an
        // extra key. The cast only lets callers keep chaining on this type.
        return (UploadExternalContactsRequest) super.set(fieldName, value);
    }

    @Override
    public final UploadExternalContactsRequest clone() {
        return (UploadExternalContactsRequest) super.clone();
    }
}
