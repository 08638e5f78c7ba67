package com.google.android.apps.access.wifi.consumer.app.familywifi;

/** Item used for displaying loading indicator inside the RecyclerView. */
public class FamilyWifiItems$LoadingIndicatorItem extends FamilyWifiItems$BaseItem {
    /**
     * Carries no data; only its LOADING_INDICATOR view type matters.
     */
    public FamilyWifiItems$LoadingIndicatorItem() {
      super(FamilyWifiItems$ItemType.LOADING_INDICATOR);
    }
}
