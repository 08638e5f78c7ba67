/*
 * Handles the Save button of the unsaved-changes dialog by calling the host's onSaveClicked, which
 * asks the WAN settings fragment to save. The cast requires the host activity to be an
 * EditWanSettingsActivity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.DialogInterface;

class EditWanSettingsActivity$CloseDialogFragment$2 implements DialogInterface.OnClickListener {
   public final EditWanSettingsActivity$CloseDialogFragment fragment;

   EditWanSettingsActivity$CloseDialogFragment$2(EditWanSettingsActivity$CloseDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      ((EditWanSettingsActivity)this.fragment.getActivity()).onSaveClicked();
   }
}
