package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

/**
 * Callback for a check fetch to see if a provided device is locally connected.
 */
public interface DeviceListManager$CheckLocalConnectionStateCallback {
    /**
     * Called right before exactly one of the other three methods.
     */
    void onBeforeCallback();

    void onSsidNotMatch();

    void onConnected(FetchJetstreamUrl.JetstreamResults results);

    void onError(int errorCode, String errorString);
}
