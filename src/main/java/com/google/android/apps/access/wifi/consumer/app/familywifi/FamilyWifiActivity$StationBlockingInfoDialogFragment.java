/*
 * Shows a dialog whose message is an HTML-formatted string resource, rendered through
 * Html.fromHtml, with one acknowledge button and no other actions.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Html;

import com.google.android.apps.access.wifi.consumer.R$string;

import android.support.v7.app.AlertDialog;

public class FamilyWifiActivity$StationBlockingInfoDialogFragment
        extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null positive-button listener means tapping the button only dismisses the dialog, and
        // nothing else is notified.
        return new AlertDialog.Builder(getActivity())
                .setMessage(Html.fromHtml(getString(
                        R$string.station_blocking_setup_intro_info_dialog)))
                .setPositiveButton(R$string.action_ok_got_it, null)
                .create();
    }
}
