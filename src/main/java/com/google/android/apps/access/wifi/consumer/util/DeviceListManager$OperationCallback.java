package com.google.android.apps.access.wifi.consumer.util;

import com.google.api.services.accesspoints.model.HalfcourtListDevicesResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Callback for device list refresh operations; the request itself is owned by the
 * DeviceListManager.
 */
public abstract class DeviceListManager$OperationCallback extends
    JetstreamOperation.Callback<HalfcourtListDevicesResponse> {

    /**
     * Always throws because the manager's delegator supplies the request; this callback only
     * receives results.
     */
    @Override
    public AbstractGoogleClientRequest<HalfcourtListDevicesResponse> getRequest() {
      throw new UnsupportedOperationException();
    }
}
