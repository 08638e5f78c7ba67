/*
 * Shows an error dialog whose OK button dismisses it and finishes the hosting activity, so a
 * failure to load accounts closes the screen instead of leaving it without an account.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R;

/** Dialog fragment that displays account switching error message. */
public class AccountActivity$LoadingAccountsFailedDialogFragment extends DialogFragment {

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        // Built on the framework AlertDialog and DialogFragment, so it is shown through
        // getFragmentManager, not the support manager.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.error_title)
                .setMessage(R.string.error_detail)
                .setPositiveButton(
                        R.string.action_ok,
                        (DialogInterface dialog, int which) -> {
                            dismiss();
                            getActivity().finish();
                        })
                .create();
    }
}
