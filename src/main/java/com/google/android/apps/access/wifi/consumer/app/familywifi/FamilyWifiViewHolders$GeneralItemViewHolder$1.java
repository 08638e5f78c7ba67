package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

/** Forwards clicks on the end container to the end view. */
class FamilyWifiViewHolders$GeneralItemViewHolder$1 implements View.OnClickListener {
  public final View rightView;

  FamilyWifiViewHolders$GeneralItemViewHolder$1(
      FamilyWifiViewHolders$GeneralItemViewHolder holder, View rightView) {
    this.rightView = rightView;
  }

  @Override
  public void onClick(View v) {
    // performClick runs the end view's own listener, so the whole container acts as its button.
    rightView.performClick();
  }
}
