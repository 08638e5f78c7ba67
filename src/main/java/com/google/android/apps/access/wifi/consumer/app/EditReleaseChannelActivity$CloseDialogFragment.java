/*
 * Asks what to do with an unsaved channel choice when the user tries to leave. Save routes into
 * the activity's normal save flow, which first shows the channel confirmation dialog, and Discard
 * finishes the activity without sending anything.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R;

import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;

/**
     * Shows dialog which confirms the user wants to exit.
     */
public class EditReleaseChannelActivity$CloseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.message_discard_changes)
                .setPositiveButton(R.string.action_save, new DialogInterface.OnClickListener() {
                    // This only opens the confirmation dialog; nothing is sent until the user also
                    // presses OK there.
                    public void onClick(DialogInterface dialog, int which) {
                        ((EditReleaseChannelActivity) getActivity()).onClickSwitchUpdateChannel();
                        }
                    })
                .setNegativeButton(R.string.action_discard, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                        }
                    })
                .create();
    }
}
