package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * A response wrapper around one list. Null means the list was never set, which differs from an
 * empty list.
 */
public final class FetchBackUpDeviceContactInfoResponse extends GenericModel {

    @Key
    private List<BackedUpContactsPerDevice> contactsPerDevice;

    @Override
    public final FetchBackUpDeviceContactInfoResponse clone() {
        return copyModel();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setModelField(fieldName, value);
    }

    public final List<BackedUpContactsPerDevice> getContactsPerDevice() {
        return contactsPerDevice;
    }

    /**
     * The list is kept by reference, so later edits by the caller change this response.
     */
    public final FetchBackUpDeviceContactInfoResponse setContactsPerDevice(List<BackedUpContactsPerDevice> contactsPerDevice) {
        this.contactsPerDevice = contactsPerDevice;
        return this;
    }

    @Override
    public final FetchBackUpDeviceContactInfoResponse setModelField(String fieldName, Object value) {
        return (FetchBackUpDeviceContactInfoResponse) super.setModelField(fieldName, value);
    }

    @Override
    public final FetchBackUpDeviceContactInfoResponse copyModel() {
        return (FetchBackUpDeviceContactInfoResponse) super.copyModel();
    }

    @Override
    public final GenericModel copyData() {
        return copyModel();
    }
}
