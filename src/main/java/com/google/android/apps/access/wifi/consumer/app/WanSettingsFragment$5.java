package com.google.android.apps.access.wifi.consumer.app;

import android.os.SystemClock;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.GroupResponse;

/**
 * Polls the cloud copy of the group after the access point took the new WAN settings: success once
 * the group shows them, success without the cloud copy once the deadline has passed or a refresh
 * fails; otherwise the group is refreshed again after CLOUD_UPDATE_POLL_INTERVAL_MS.
 */
class WanSettingsFragment$5 extends JetstreamGrpcOperation$Callback<GroupResponse> {
    public final WanSettingsFragment fragment;
    public final long endTime;

    WanSettingsFragment$5(WanSettingsFragment wansettingsfragment, long endTime) {
        fragment = wansettingsfragment;
        this.endTime = endTime;
    }

    @Override
    public void onOk(GroupResponse response) {
        if (fragment.isNewConfigurationPopulated(response.getGroup())) {
            fragment.onSuccess();
            return;
        }
        // The deadline is checked only when a group without the new settings arrives.
        if (SystemClock.elapsedRealtime() > endTime) {
            AppLogger.warning(null, "WAN settings update - cloud update timed out");
            fragment.onSuccessCloudNotUpdated();
            return;
        }
        fragment.refreshDeviceRunnable = new WanSettingsFragment$5$1(this);
        fragment.refreshDeviceHandler.postDelayed(fragment.refreshDeviceRunnable,
            WanSettingsFragment.CLOUD_UPDATE_POLL_INTERVAL_MS);
    }

    @Override
    public void onError(Exception error) {
        AppLogger.warning(null, "WAN settings update - group refresh failed", error);
        fragment.onSuccessCloudNotUpdated();
    }
}
