/*
 * Binds a one-button row: on each bind, the button found once in the constructor takes the item's
 * text and click callback, and items of any other type are ignored.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;
import android.widget.Button;

import com.google.android.apps.access.wifi.consumer.R;

/** ViewHolder for SingleButtonItem. */
class FamilyWifiViewHolders$SingleButtonViewHolder extends FamilyWifiViewHolders$BaseViewHolder {

  public final Button button;

  public FamilyWifiViewHolders$SingleButtonViewHolder(View itemView) {
    super(itemView);
    button = (Button) itemView.findViewById(R.id.right_button);
  }

  @Override
  public void bindItem(FamilyWifiItems$BaseItem item) {
    if (item instanceof FamilyWifiItems$SingleButtonItem) {
      FamilyWifiItems$SingleButtonItem singleButtonItem = (FamilyWifiItems$SingleButtonItem) item;
      button.setText(singleButtonItem.getText());
      // The callback replaces any listener from an earlier binding.
      button.setOnClickListener(singleButtonItem.getCallback());
    }
  }
}
