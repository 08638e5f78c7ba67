/*
 * A confirmation dialog that asks the user to switch the group to the chosen release channel.
 * Pressing OK hands control back to the hosting EditReleaseChannelActivity, which starts the
 * update, while Cancel only dismisses the dialog.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R;

import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;

/**
     * Shows dialog which confirms the user wants to switch the group
     * to the selected release channel.
     */
public class EditReleaseChannelActivity$ChannelConfirmationDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.title_activity_edit_release_channel)
                .setMessage(R.string.description_confirm_auto_update_channel)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        // The cast assumes this dialog is only shown from
                        // EditReleaseChannelActivity, which reads its own current selection, so
                        // the dialog carries no channel value itself.
                        public void onClick(DialogInterface dialog, int which) {
                            ((EditReleaseChannelActivity) getActivity()).onConfirmSaveChannelSelection();
                            }
                        })
                .setNegativeButton(android.R.string.cancel, null)
                    .create();
    }
}
