package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

/** ViewHolder for LoadingIndicatorItem. */
class FamilyWifiViewHolders$LoadingIndicatorViewHolder extends FamilyWifiViewHolders$BaseViewHolder {
  /**
   * Keeps no child view references, because binding changes nothing.
   */
  public FamilyWifiViewHolders$LoadingIndicatorViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindItem(FamilyWifiItems$BaseItem item) {
    // Loading indicator does not have any functions
  }
}
