package com.google.android.apps.access.wifi.consumer.app;

import android.content.DialogInterface;

/**
 * Discard choice: finishes the host activity without saving pending WAN changes.
 */
class EditWanSettingsActivity$CloseDialogFragment$1 implements DialogInterface.OnClickListener {
   public final EditWanSettingsActivity$CloseDialogFragment this$0;

   EditWanSettingsActivity$CloseDialogFragment$1(EditWanSettingsActivity$CloseDialogFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.this$0.getActivity().finish();
   }
}
