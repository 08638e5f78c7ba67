/*
 * Asks the user to confirm adding one station and reports the answer to the hosting activity,
 * which must implement AddThisStationToLabelDialog$Callback. newInstance stores the station id in
 * the fragment arguments, and onCreateDialog reads it back. The Select button reports true with
 * that id. Cancel, back or an outside touch cancel the dialog instead, so onCancel reports false
 * with a null id.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.views;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R$string;

import android.support.v7.app.AlertDialog;

/** A dialog that asks for user consent before selecting a station into a label */
public class AddThisStationToLabelDialog extends DialogFragment {

  /**
   * Bundle key shared by newInstance and onCreateDialog; both must use it for the id to round-trip
   * through the arguments.
   */
  public static final String STATION_ID = "station_id";

  public static AddThisStationToLabelDialog newInstance(String stationId) {
    AddThisStationToLabelDialog instance = new AddThisStationToLabelDialog();
    Bundle args = new Bundle();
    args.putString(STATION_ID, stationId);
    instance.setArguments(args);
    return instance;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String stationId = getArguments().getString(STATION_ID);
    // The cast throws ClassCastException when the host activity does not implement the callback
    // interface.
    AddThisStationToLabelDialog$Callback callback = (AddThisStationToLabelDialog$Callback) getActivity();

    Dialog dialog =
        new AlertDialog.Builder(getActivity())
            .setTitle(R$string.family_wifi_dialog_title_select_this_device)
            .setMessage(R$string.family_wifi_dialog_body_select_this_device)
            .setPositiveButton(
                R$string.family_wifi_action_select,
                new AddThisStationToLabelDialog$2(this, callback, stationId))
            .setNegativeButton(
                R$string.action_cancel,
                new AddThisStationToLabelDialog$1(this))
            .create();

    // An outside touch cancels rather than dismisses, so it also ends in onCancel and reports
    // false.
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    Activity activity = getActivity();
    if (activity != null) {
      AddThisStationToLabelDialog$Callback callback = (AddThisStationToLabelDialog$Callback) activity;
      // Set station selection state to false only given the case when the activity is available.
      callback.onStationSelectionConfirmation(false, null);
    }
  }
}
