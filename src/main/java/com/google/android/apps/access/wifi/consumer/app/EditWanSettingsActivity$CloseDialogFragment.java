/*
 * Framework dialog fragment that asks whether to keep unsaved WAN edits. Save runs the activity's
 * save path through listener $2, and Discard closes the activity through listener $1.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R;

import android.support.v7.app.AlertDialog;

public class EditWanSettingsActivity$CloseDialogFragment extends DialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // No cancel listener is set, so dismissing the dialog without pressing a button leaves the
      // activity open with its edits.
      return (new AlertDialog.Builder(this.getActivity())).setMessage(R.string.message_discard_changes).setPositiveButton(R.string.action_save, new EditWanSettingsActivity$CloseDialogFragment$2(this)).setNegativeButton(R.string.action_discard, new EditWanSettingsActivity$CloseDialogFragment$1(this)).create();
   }
}
