/*
 * Warns that the chosen account is a unicorn account and, on OK, recovers in one of two ways
 * chosen by a boolean argument. After an explicit switch it reselects the most recent previous
 * account and reports it to the activity as a selection the user did not make. Otherwise it
 * restarts the app at MainActivity in a fresh task.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import unnamed.AppLogger;

/** DialogFragment that gets shown when a user selects an unicorn account. */
public class AccountActivity$UnicornAccountWarningDialogFragment extends DialogFragment {

    /**
     * Argument key: newInstance writes it and onCreateDialog reads it, so the flag survives the
     * fragment being recreated.
     */
    public static final String EXPLICIT_ACCOUNT_SWITCH_KEY = "explicit_account_switch";

    /**
     * Creates a new instance of dialog.
     *
     * @param isExplicitSelection whether this account selection is explicitly triggered by user.
     */
    public static DialogFragment newInstance(boolean isExplicitSelection) {
        DialogFragment fragment = new AccountActivity$UnicornAccountWarningDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXPLICIT_ACCOUNT_SWITCH_KEY, isExplicitSelection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read once when the dialog is built; the click lambda captures this final copy.
        final boolean explicitAccountSwitch = getArguments().getBoolean(EXPLICIT_ACCOUNT_SWITCH_KEY);

        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.dialog_message_invalid_account))
                .setPositiveButton(
                        R.string.action_ok,
                        (final DialogInterface dialog, final int id) -> {
                            // The reselected account is passed to accountSelected with false, so
                            // it does not count as the user's explicit choice.
                            if (explicitAccountSwitch) {
                                AppLogger.info(AccountActivity.TAG, "Switching back to previous account.");
                                // Switches back to the older account, which is at index 1.
                                String previousAccount = AccountSelection.getRecent1AccountName(getActivity());
                                AccountSelection.clear(getActivity());
                                AccountSelection.setSelectedAccountName(getActivity(), previousAccount);
                                ((AccountActivity) getActivity()).accountSelected(previousAccount, false);
                            } else {
                                AppLogger.info(AccountActivity.TAG, "Ask users to pick an account again.");
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                // NEW_TASK together with CLEAR_TASK clears this activity's task
                                // and starts MainActivity as the root of a new one; finish also
                                // ends this activity.
                                intent.addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        })
                .create();
    }
}
