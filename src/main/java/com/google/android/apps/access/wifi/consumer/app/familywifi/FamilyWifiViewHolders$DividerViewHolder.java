package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

/** ViewHolder for DividerItem. */
class FamilyWifiViewHolders$DividerViewHolder extends FamilyWifiViewHolders$BaseViewHolder {

  /**
   * Holds only the inflated divider view; there is no data to bind.
   */
  public FamilyWifiViewHolders$DividerViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindItem(FamilyWifiItems$BaseItem item) {
    // Divider item dosen't do anything.
  }
}
