package com.google.android.apps.access.wifi.consumer.app;

import android.widget.CompoundButton;

/**
 * Forwards every check change to onUpnpChanged. The isChecked argument is ignored because the
 * activity re-reads the switch.
 */
class EditUpnpSettingsActivity$1 implements CompoundButton.OnCheckedChangeListener {
   public final EditUpnpSettingsActivity this$0;

   EditUpnpSettingsActivity$1(EditUpnpSettingsActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.this$0.onUpnpChanged();
   }
}
