/*
 * An error dialog shown when a channel update request or its status poll fails; it closes the
 * progress dialog and offers one OK button that leaves the edit screen open.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;

/**
     * Shows an error message that the channel update failed.
     */
public class EditReleaseChannelActivity$ChannelUpdateFailedDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dismissed while the dialog is built so the progress spinner never stays on screen behind
        // this message.
        ProgressDialogFragment.dismissDialog(getFragmentManager());
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.message_channel_update_failed)
                .setPositiveButton(R.string.action_ok, null)
                .create();
    }
}
