package com.google.android.apps.access.wifi.consumer.app.familywifi;

/** Item used for displaying hint inside the RecyclerView. */
class FamilyWifiItems$HintItem extends FamilyWifiItems$BaseItem {
    /**
     * Final: changing the hint needs a new item and an updateItems call.
     */
    public final String text;

    public FamilyWifiItems$HintItem(String text) {
      super(FamilyWifiItems$ItemType.HINT_ITEM);
      this.text = text;
    }

    public String getText() {
      return this.text;
    }
}
