/*
 * Response holding a batch of RawContact records together with a DeviceInfo object and a next-page
 * token, each mapped to the JSON key of the same name. The setters return this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RestoreDeviceContactsResponse extends GenericJson {
    /**
     * Each element is parsed as a full RawContact, including its base64 picture fields. The list
     * is null when the key is absent.
     */
    @Key
    private List<RawContact> contact;
    @Key
    private DeviceInfo    deviceInfo;
    /**
     * An opaque string returned exactly as received. It is null when the JSON has no such key.
     */
    @Key
    private String        nextPageToken;

    /**
     * Returns the stored list itself, so editing it changes this response.
     */
    public final List<RawContact> getContact() {
        return this.contact;
    }

    public final RestoreDeviceContactsResponse setContact(final List<RawContact> contact) {
        this.contact = contact;
        return this;
    }

    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public final RestoreDeviceContactsResponse setDeviceInfo(final DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public final String getNextPageToken() {
        return this.nextPageToken;
    }

    public final RestoreDeviceContactsResponse setNextPageToken(final String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    /**
     * Narrows GenericJson.set so chained calls stay typed as this response.
     */
    @Override
    public final RestoreDeviceContactsResponse set(final String fieldName, final Object value) {
        return (RestoreDeviceContactsResponse)super.set(fieldName, value);
    }

    @Override
    public final RestoreDeviceContactsResponse clone() {
        return (RestoreDeviceContactsResponse)super.clone();
    }
}
