/*
 * Click listener that forwards a tap on the primary row's button container to the button it wraps,
 * so the button's own listener runs.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

/** Forwards clicks on the button container to the button. */
class FamilyWifiViewHolders$PrimaryItemViewHolder$1 implements View.OnClickListener {
  public final View button;

  FamilyWifiViewHolders$PrimaryItemViewHolder$1(
      FamilyWifiViewHolders$PrimaryItemViewHolder holder, View button) {
    this.button = button;
  }

  @Override
  public void onClick(View v) {
    button.performClick();
  }
}
