/*
 * Handles the Discard button of the unsaved-changes dialog by finishing the host activity, so the
 * pending edits are never saved.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.DialogInterface;

class EditWanSettingsActivity$CloseDialogFragment$1 implements DialogInterface.OnClickListener {
   public final EditWanSettingsActivity$CloseDialogFragment fragment;

   EditWanSettingsActivity$CloseDialogFragment$1(EditWanSettingsActivity$CloseDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.fragment.getActivity().finish();
   }
}
