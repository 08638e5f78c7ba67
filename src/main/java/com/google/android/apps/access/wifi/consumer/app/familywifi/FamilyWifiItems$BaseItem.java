/*
 * Holds the view type an item reports to the adapter, fixed at construction.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

/** Base class for items. */
public class FamilyWifiItems$BaseItem {
  public final int viewType;

  public FamilyWifiItems$BaseItem(int viewType) {
    this.viewType = viewType;
  }

  public int getViewType() {
    return this.viewType;
  }
}
