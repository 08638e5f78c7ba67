/*
 * An error dialog shown when the update did not start because the group is offline; it removes the
 * progress dialog and, on OK, finishes the hosting activity so the user leaves the edit screen.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;

/**
     * Shows an error message that the channel update did not start because the group is offline.
     */
public class EditReleaseChannelActivity$ChannelUpdateOfflineDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialogFragment.dismissDialog(getFragmentManager());
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.message_channel_update_offline)
                .setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing here drops the unsaved selection; this dialog offers no retry.
                        getActivity().finish();
                    }
                })
                .create();
    }
}
