/*
 * Dialog fragment that shows an alert with the ineligible-group title and description and a single
 * OK button.
 */
package com.google.android.apps.access.wifi.consumer.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R$string;

import android.support.v4.app.DialogFragment;

public class IneligibleGroupDialogFragment extends DialogFragment {
    @Override // unnamed.BaseDialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The null listener means OK only dismisses the dialog, since AlertDialog closes itself on
        // a button press.
        return new AlertDialog.Builder(getActivity()).setTitle(R$string.setup_ineligible_group_title).setMessage(R$string.setup_ineligible_group_description).setPositiveButton(R$string.action_ok, null).create();
    }
}
