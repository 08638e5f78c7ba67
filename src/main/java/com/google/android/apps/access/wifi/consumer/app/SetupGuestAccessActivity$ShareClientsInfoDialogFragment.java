/*
 * Builds an alert dialog explaining the share-clients option of guest access setup. The positive
 * button only closes it, while the negative button opens help and feedback. The help call reads
 * state from the hosting activity, so the fragment must be attached to a SetupGuestAccessActivity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;

import android.support.v7.app.AlertDialog;

/**
 * Shows information about the Share Clients feature.
 */
public class SetupGuestAccessActivity$ShareClientsInfoDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        final SetupGuestAccessActivity activity =
            (SetupGuestAccessActivity) getActivity();

        return new AlertDialog.Builder(activity)
                .setTitle(R.string.title_setup_guest_access_share_clients_intro_dialog)
                .setMessage(R.string.message_setup_guest_access_share_clients_intro_dialog)
                .setPositiveButton(R.string.action_ok_got_it, null)
                .setNegativeButton(R.string.action_learn_more, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Account and group are read at click time, not when the dialog is built.
                        new FeedbackHelper().startHelpAndFeedback(activity,
                                activity.application.getSelectedAccount(), activity.group,
                                "6327302");
                    }
                })
                .create();
    }

}
