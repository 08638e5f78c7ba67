/*
 * Binds a hint row by copying the hint item's text into the message TextView, which is found once
 * in the constructor; items of any other type leave it unchanged.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

/** ViewHolder for HintItem. */
class FamilyWifiViewHolders$HintItemViewHolder extends FamilyWifiViewHolders$BaseViewHolder {
  public final TextView hintView;

  public FamilyWifiViewHolders$HintItemViewHolder(View itemView) {
    super(itemView);
    // Looked up once, so each rebind avoids another view search.
    hintView = (TextView) itemView.findViewById(R.id.family_wifi_hint_message);
  }

  @Override
  public void bindItem(FamilyWifiItems$BaseItem item) {
    if (item instanceof FamilyWifiItems$HintItem) {
      FamilyWifiItems$HintItem hintItem = (FamilyWifiItems$HintItem) item;
      hintView.setText(hintItem.getText());
    }
  }
}
