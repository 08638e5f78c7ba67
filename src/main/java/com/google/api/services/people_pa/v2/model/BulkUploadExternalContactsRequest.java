/*
 * JSON request body for a bulk upload of external contacts. It carries the contacts to add or
 * change, the ids of contacts to delete, where the contacts come from, and target details. Fields
 * map to same-named JSON keys through GenericJson, and each setter returns this so one request can
 * be built in a single chain.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class BulkUploadExternalContactsRequest extends GenericJson {
    @Key
    public List<BulkUploadExternalContactsRequestContactToUpdate> contactToUpdate;
    @Key
    public ExternalContactsOrigin externalContactsOrigin;
    /**
     * With JsonString, each Long is written and read as a JSON string, so a value such as
     * 9007199254740993 keeps every digit instead of being rounded by clients that read JSON
     * numbers as doubles.
     */
    @JsonString
    @Key
    public List<Long> remoteContactIdToDelete;
    @Key
    public BulkUploadExternalContactsRequestTargetInfo targetInfo;

    public final List<BulkUploadExternalContactsRequestContactToUpdate> getContactToUpdate() {
        return this.contactToUpdate;
    }

    public final BulkUploadExternalContactsRequest setContactToUpdate(List<BulkUploadExternalContactsRequestContactToUpdate> contactToUpdate) {
        this.contactToUpdate = contactToUpdate;
        return this;
    }

    public final ExternalContactsOrigin getExternalContactsOrigin() {
        return this.externalContactsOrigin;
    }

    public final BulkUploadExternalContactsRequest setExternalContactsOrigin(ExternalContactsOrigin externalContactsOrigin) {
        this.externalContactsOrigin = externalContactsOrigin;
        return this;
    }

    public final List<Long> getRemoteContactIdToDelete() {
        return this.remoteContactIdToDelete;
    }

    public final BulkUploadExternalContactsRequest setRemoteContactIdToDelete(List<Long> remoteContactIdToDelete) {
        this.remoteContactIdToDelete = remoteContactIdToDelete;
        return this;
    }

    public final BulkUploadExternalContactsRequestTargetInfo getTargetInfo() {
        return this.targetInfo;
    }

    public final BulkUploadExternalContactsRequest setTargetInfo(BulkUploadExternalContactsRequestTargetInfo bulkUploadExternalContactsRequestTargetInfo) {
        this.targetInfo = bulkUploadExternalContactsRequestTargetInfo;
        return this;
    }

    @Override
    public final BulkUploadExternalContactsRequest set(String name, Object value) {
        return (BulkUploadExternalContactsRequest) super.set(name, value);
    }

    @Override
    public final BulkUploadExternalContactsRequest clone() {
        // Covariant clone so the copy keeps the request type.
        return (BulkUploadExternalContactsRequest) super.clone();
    }
}
