package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.google.android.apps.access.wifi.consumer.R$string;

/**
 * Tells why a WAN settings update failed. When the failure ends the edit (the point is online, or
 * its state can't be read), OK also closes the editor; otherwise the user stays to try again.
 */
public class WanSettingsFragment$UpdateErrorDialogFragment extends DialogFragment {
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_FINISH_ACTIVITY = "finish_activity";

    static WanSettingsFragment$UpdateErrorDialogFragment newInstance(int messageId,
        boolean finishActivity) {
        WanSettingsFragment$UpdateErrorDialogFragment fragment =
            new WanSettingsFragment$UpdateErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE, messageId);
        args.putBoolean(ARG_FINISH_ACTIVITY, finishActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean finishActivity = getArguments().getBoolean(ARG_FINISH_ACTIVITY);
        return new AlertDialog.Builder(getActivity())
            .setMessage(getArguments().getInt(ARG_MESSAGE))
            .setPositiveButton(R$string.action_ok, (dialog, which) -> {
                if (finishActivity) {
                    getActivity().finish();
                }
            })
            .create();
    }
}
