package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.google.android.apps.access.wifi.consumer.R$string;

/**
 * Shown when the access point has no cable to the modem: the user plugs it in and tries the save
 * again through the target WanSettingsFragment, or cancels.
 */
public class WanSettingsFragment$NoLinkDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
            .setTitle(R$string.title_wan_no_link)
            .setMessage(R$string.message_wan_no_link)
            .setPositiveButton(R$string.action_try_again,
                (dialog, which) -> ((WanSettingsFragment) getTargetFragment()).saveSettings())
            .setNegativeButton(R$string.action_cancel, null)
            .create();
    }
}
