/*
 * Asks the user to confirm choosing one label and reports the answer to the hosting activity,
 * which must implement SelectThisLabelDialog$Callback. newInstance stores the station set id in
 * the fragment arguments, and onCreateDialog reads it back to build a framework AlertDialog. The
 * Select button reports true with that id. Cancel, back or an outside touch cancel the dialog
 * instead, so onCancel reports false with a null id.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R$string;

/** A dialog that asks for user's consent before selecting a label for Family WiFi. */
public class SelectThisLabelDialog extends DialogFragment {

  /**
   * Bundle key shared by newInstance and onCreateDialog; both must use it for the id to round-trip
   * through the arguments.
   */
  public static final String STATION_SET_ID = "station_set_id";

  public static SelectThisLabelDialog newInstance(String stationSetId) {
    SelectThisLabelDialog selectThisLabelDialog = new SelectThisLabelDialog();
    Bundle args = new Bundle();
    args.putString(STATION_SET_ID, stationSetId);
    selectThisLabelDialog.setArguments(args);
    return selectThisLabelDialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String stationSetId = getArguments().getString(STATION_SET_ID);
    // The cast throws ClassCastException when the host activity does not implement the callback
    // interface.
    SelectThisLabelDialog$Callback callback = (SelectThisLabelDialog$Callback) getActivity();

    Dialog dialog =
        new AlertDialog.Builder(getActivity())
            .setTitle(R$string.family_wifi_dialog_title_select_this_label)
            .setMessage(R$string.family_wifi_dialog_body_select_this_label)
            .setPositiveButton(
                R$string.family_wifi_action_select,
                new SelectThisLabelDialog$2(this, callback, stationSetId))
            .setNegativeButton(
                R$string.action_cancel,
                new SelectThisLabelDialog$1(this))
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
      SelectThisLabelDialog$Callback callback = (SelectThisLabelDialog$Callback) activity;
      // Set station set selection state to false only given the case when the activity is available.
      callback.onStationSetSelectionConfirmation(false, null);
    }
  }
}
