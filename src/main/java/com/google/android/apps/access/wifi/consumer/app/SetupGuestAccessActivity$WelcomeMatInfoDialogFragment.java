/*
 * Shows an alert dialog about the welcome-mat option of guest access setup, built the same way as
 * the share-clients dialog: a positive button with no listener that simply dismisses, and a
 * negative button that launches help and feedback.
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
 * Shows information about the Welcome Mat feature.
 */
public class SetupGuestAccessActivity$WelcomeMatInfoDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Casting here ties the fragment to SetupGuestAccessActivity; any other host makes
        // onCreateDialog throw ClassCastException.
        final SetupGuestAccessActivity activity =
            (SetupGuestAccessActivity) getActivity();

        return new AlertDialog.Builder(activity)
                .setTitle(R.string.title_setup_guest_access_welcome_mat_intro_dialog)
                .setMessage(R.string.message_setup_guest_access_welcome_mat_intro_dialog)
                .setPositiveButton(R.string.action_ok_got_it, null)
                .setNegativeButton(R.string.action_learn_more, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The help request passes the same fixed string as the share-clients
                        // dialog, along with the account and group current at click time.
                        new FeedbackHelper().startHelpAndFeedback(activity,
                                activity.application.getSelectedAccount(), activity.group,
                                "6327302");
                    }
                })
                .create();
    }

}
