package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Base class for FamilyWifi RecyclerView ViewHolders. */
abstract class FamilyWifiViewHolders$BaseViewHolder extends RecyclerView.ViewHolder {
  /**
   * Subclasses look up their child views in their constructors, so binding only sets content.
   */
  public FamilyWifiViewHolders$BaseViewHolder(View itemView) {
    super(itemView);
  }

  /** Binds data to the corresponding UI element based on item's type. */
  public abstract void bindItem(FamilyWifiItems$BaseItem item);
}
