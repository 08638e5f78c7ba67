package com.google.android.apps.access.wifi.consumer.util;

import com.google.api.services.accesspoints.model.HalfcourtGetDeviceResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Callback for single device refresh operations; the request itself is owned by the
 * DeviceListManager.
 */
public abstract class DeviceListManager$RefreshDeviceCallback extends
    JetstreamOperation.Callback<HalfcourtGetDeviceResponse> {

  /**
   * Always throws because the manager's delegator supplies the request; this only receives
   * results.
   */
  @Override
  public AbstractGoogleClientRequest<HalfcourtGetDeviceResponse> getRequest() {
    throw new UnsupportedOperationException();
  }
}
