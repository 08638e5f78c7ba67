/*
 * Models a response holding a list of DeviceContactMetadata entries plus a ListHeader carrying the
 * paging token, sync token and total result count. Fields are bound to JSON keys by @Key and read
 * or set through typed accessors.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ListDeviceContactsMetadataResponse extends GenericJson {
    @Key
    private List<DeviceContactMetadata> deviceContactsMetadata;

    @Key
    private ListHeader listHeader;

    public final List<DeviceContactMetadata> getDeviceContactsMetadata() {
        return deviceContactsMetadata;
    }

    public final ListDeviceContactsMetadataResponse setDeviceContactsMetadata(List<DeviceContactMetadata> deviceContactsMetadata) {
        this.deviceContactsMetadata = deviceContactsMetadata;
        return this;
    }

    public final ListHeader getListHeader() {
        return listHeader;
    }

    public final ListDeviceContactsMetadataResponse setListHeader(ListHeader listHeader) {
        this.listHeader = listHeader;
        return this;
    }

    @Override
    public final ListDeviceContactsMetadataResponse set(String name, Object value) {
        return (ListDeviceContactsMetadataResponse) super.set(name, value);
    }

    @Override
    public final ListDeviceContactsMetadataResponse clone() {
        return (ListDeviceContactsMetadataResponse) super.clone();
    }

    static {
        // Runs once when the class is initialised and creates the library's cached null
        // placeholder for the list's element type; the returned instance is discarded.
        Data.nullOf(DeviceContactMetadata.class);
    }
}
