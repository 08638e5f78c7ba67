/*
 * Forwards every check change of the UPnP switch to the activity's onUpnpChanged, whether the user
 * flipped it or setChecked was called in code.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.widget.CompoundButton;

class EditUpnpSettingsActivity$1 implements CompoundButton.OnCheckedChangeListener {
   public final EditUpnpSettingsActivity activity;

   EditUpnpSettingsActivity$1(EditUpnpSettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.activity.onUpnpChanged();
   }
}
