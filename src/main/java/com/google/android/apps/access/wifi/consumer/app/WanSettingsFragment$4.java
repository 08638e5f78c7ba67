/*
 * Turns UpdateLocalHelper's outcome callbacks into UI on WanSettingsFragment. Progress steps
 * relabel the shared progress dialog. Each failure handler dismisses that dialog, then shows an
 * error or no-link dialog and stores it in the fragment's updateStateDialog so onPauseDelegate can
 * dismiss it later. onDeviceOnline leaves the progress dialog open and hands control to
 * waitForCloudUpdate.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import unnamed.AppLogger;

class WanSettingsFragment$4 implements UpdateLocalHelper.Callback {
    public final WanSettingsFragment fragment;

    WanSettingsFragment$4(WanSettingsFragment wansettingsfragment) {
        fragment = wansettingsfragment;
    }

    @Override
    public void onValidatingConfiguration() {
        AppLogger.info(null, "WAN settings update - validating configuration");
        // Only the text changes and the dialog stays non-cancelable; updateCachedSettings then
        // writes the chosen mode and the static values captured in saveSettings into the locally
        // cached group.
        ProgressDialogFragment.updateDialog(fragment.getFragmentManager(), R$string.message_validating_configurations, false);
        fragment.updateCachedSettings();
    }

    @Override
    public void onBeforeTerminalCallback() {
    }

    @Override
    public void onWrongSsid() {
        AppLogger.info(null, "WAN settings update - wrong SSID");
        ProgressDialogFragment.dismissDialog(fragment.getFragmentManager());
        fragment.updateStateDialog = WanSettingsFragment$UpdateErrorDialogFragment.newInstance(R$string.message_wan_wrong_wifi_error, false);
        fragment.updateStateDialog.show(fragment.getFragmentManager(), null);
    }

    @Override
    public void onError(int statusCode) {
        AppLogger.error(null, "WAN settings update error with code %d", statusCode);
        ProgressDialogFragment.dismissDialog(fragment.getFragmentManager());
        // Status codes map to messages in order: 403 gives the device-online message, 404 the
        // wrong-Wi-Fi message, and any code of 500 or more (e.g. 502) the server message.
        // Everything else, such as 400 or 401, gets the generic message.
        if (statusCode == 403) {
            // This is one of only two places in this callback that pass true as the second
            // argument; the other is onFailToRetrieveStatus.
            fragment.updateStateDialog = WanSettingsFragment$UpdateErrorDialogFragment.newInstance(R$string.message_wan_device_online_error, true);
        } else {
            if (statusCode == 404) {
                fragment.updateStateDialog = WanSettingsFragment$UpdateErrorDialogFragment.newInstance(R$string.message_wan_wrong_wifi_error, false);
            } else {
                if (statusCode >= 500) {
                    fragment.updateStateDialog = WanSettingsFragment$UpdateErrorDialogFragment.newInstance(R$string.message_wan_server_error, false);
                } else {
                    fragment.updateStateDialog = WanSettingsFragment$UpdateErrorDialogFragment.newInstance(R$string.message_wan_other_error, false);
                }
            }
        }
        // This is the only handler here that shows its dialog under the
        // WAN_SETTINGS_UPDATE_STATE_DIALOG_FRAGMENT tag; the others pass a null tag.
        fragment.updateStateDialog.show(fragment.getFragmentManager(), WanSettingsFragment.WAN_SETTINGS_UPDATE_STATE_DIALOG_FRAGMENT);
    }

    @Override
    public void onDeviceOnline() {
        AppLogger.info(null, "WAN settings update completed - wait for cloud update");
        // The progress dialog is deliberately not dismissed here; waitForCloudUpdate relabels it
        // and makes it cancelable while the cloud copy is awaited.
        fragment.waitForCloudUpdate();
    }

    @Override
    public void onInvalidPppoeCredential() {
        AppLogger.info(null, "WAN settings update - invalid PPPoE credentials");
        ProgressDialogFragment.dismissDialog(fragment.getFragmentManager());
        fragment.updateStateDialog = WanSettingsFragment$UpdateErrorDialogFragment.newInstance(R$string.message_invalid_pppoe_credentials, false);
        fragment.updateStateDialog.show(fragment.getFragmentManager(), null);
    }

    @Override
    public void onFailToRetrieveStatus(int statusCode) {
        AppLogger.info(null, "WAN settings update - Failed to retrieve AP status");
        ProgressDialogFragment.dismissDialog(fragment.getFragmentManager());
        fragment.updateStateDialog = WanSettingsFragment$UpdateErrorDialogFragment.newInstance(R$string.message_wan_fail_to_retrieve_status, true);
        fragment.updateStateDialog.show(fragment.getFragmentManager(), null);
    }

    @Override
    public void onNoLink() {
        AppLogger.info(null, "WAN settings update - No ethernet link available");
        ProgressDialogFragment.dismissDialog(fragment.getFragmentManager());
        WanSettingsFragment$NoLinkDialogFragment noLinkDialogFragment = new WanSettingsFragment$NoLinkDialogFragment();
        fragment.updateStateDialog = noLinkDialogFragment;
        // Request code 0 with this fragment as target lets the no-link dialog reach the fragment
        // through getTargetFragment.
        noLinkDialogFragment.setTargetFragment(fragment, 0);
        noLinkDialogFragment.show(fragment.getFragmentManager(), null);
    }

    @Override
    public void onDeviceOffline() {
        AppLogger.info(null, "WAN settings update - No ethernet link available");
        ProgressDialogFragment.dismissDialog(fragment.getFragmentManager());
        fragment.updateStateDialog = WanSettingsFragment$UpdateErrorDialogFragment.newInstance(R$string.message_wan_device_offline, false);
        fragment.updateStateDialog.show(fragment.getFragmentManager(), null);
    }
}
