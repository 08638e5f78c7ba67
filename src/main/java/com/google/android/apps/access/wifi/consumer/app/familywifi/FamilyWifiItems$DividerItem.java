package com.google.android.apps.access.wifi.consumer.app.familywifi;

/** The divider in the Family WiFi items. */
public class FamilyWifiItems$DividerItem extends FamilyWifiItems$BaseItem {
    /**
     * Carries no data; only its DIVIDER view type matters to the adapter.
     */
    public FamilyWifiItems$DividerItem() {
      super(FamilyWifiItems$ItemType.DIVIDER);
    }
}
