/*
 * Response body holding a list of BackedUpContactsPerDevice entries, one element for each item of
 * the JSON array, parsed by the google-api-client JSON parser.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FetchBackUpDeviceContactInfoResponse extends GenericJson {

    /**
     * Null if the response omits the key, so callers should test it before looping.
     */
    @Key
    private List<BackedUpContactsPerDevice> contactsPerDevice;

    public final List<BackedUpContactsPerDevice> getContactsPerDevice() {
        return contactsPerDevice;
    }

    /**
     * Stores the given list itself, so later edits to that list show through this object.
     */
    public final FetchBackUpDeviceContactInfoResponse setContactsPerDevice(List<BackedUpContactsPerDevice> contactsPerDevice) {
        this.contactsPerDevice = contactsPerDevice;
        return this;
    }

    @Override
    public final FetchBackUpDeviceContactInfoResponse set(String fieldName, Object value) {
        return (FetchBackUpDeviceContactInfoResponse) super.set(fieldName, value);
    }

    @Override
    public final FetchBackUpDeviceContactInfoResponse clone() {
        return (FetchBackUpDeviceContactInfoResponse) super.clone();
    }
}
