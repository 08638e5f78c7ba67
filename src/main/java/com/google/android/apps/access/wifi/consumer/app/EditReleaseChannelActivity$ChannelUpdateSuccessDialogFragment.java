/*
 * A message dialog confirming that the channel update has started; building it dismisses the
 * progress dialog, and pressing OK finishes the hosting activity.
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
     * Shows a message that the channel update has started.
     */
public class EditReleaseChannelActivity$ChannelUpdateSuccessDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialogFragment.dismissDialog(getFragmentManager());
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.message_channel_update_success)
                .setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only OK closes the screen; cancelling the dialog by back or outside tap
                        // dismisses just the dialog and leaves the activity open.
                        getActivity().finish();
                    }
                })
                .create();
    }
}
