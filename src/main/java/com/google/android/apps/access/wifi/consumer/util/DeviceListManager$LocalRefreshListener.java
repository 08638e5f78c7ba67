package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

/**
 * Interface for refresh operations for which multiple observers can be notified of a single
 * refresh completion.
 */
public interface DeviceListManager$LocalRefreshListener {
    /**
     * results is null when the SSIDs differ and no request was made.
     */
    void onRefreshComplete(FetchJetstreamUrl.JetstreamResults results);
}
