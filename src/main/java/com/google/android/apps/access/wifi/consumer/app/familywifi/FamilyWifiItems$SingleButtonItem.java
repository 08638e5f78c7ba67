/*
 * Immutable row with a button label and its click callback, both fixed in the constructor under
 * view type SINGLE_BUTTON_ITEM.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

/** Item used for displaying a button inside the RecyclerView. */
class FamilyWifiItems$SingleButtonItem extends FamilyWifiItems$BaseItem {
    public final String text;
    /**
     * Stored as given, with no null check.
     */
    public final View.OnClickListener callback;

    public FamilyWifiItems$SingleButtonItem(String text, View.OnClickListener callback) {
      super(FamilyWifiItems$ItemType.SINGLE_BUTTON_ITEM);
      this.text = text;
      this.callback = callback;
    }

    public String getText() {
      return this.text;
    }

    public View.OnClickListener getCallback() {
      return callback;
    }
}
